package com.melvolin.kpsyxj.ui.vm

import com.melvolin.kpsyxj.b.BaseViewModel

/**
 * The launch screen's config and splash ads, all from BaseViewModel.
 */
class SplashAdViewModel : BaseViewModel()
