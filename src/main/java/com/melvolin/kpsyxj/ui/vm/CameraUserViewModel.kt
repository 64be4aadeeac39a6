/*
 * Declares no members of its own; everything comes from BaseViewModel.
 */
package com.melvolin.kpsyxj.ui.vm

import com.melvolin.kpsyxj.b.BaseViewModel

class CameraUserViewModel : BaseViewModel()
