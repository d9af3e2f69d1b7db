package org.app.common

import androidx.databinding.ViewDataBinding

/** A bottom sheet dialog screen: the same base, with B inflated from its type argument. */
abstract class BaseBottomSheetDialog<B : ViewDataBinding> : BaseBottomSheetFragment<B>()
