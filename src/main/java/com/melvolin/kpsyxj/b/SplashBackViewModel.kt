package com.melvolin.kpsyxj.b

/**
 * The back-to-foreground splash; its ad request runs through the request DSL on this view model.
 */
class SplashBackViewModel : BaseViewModel()
