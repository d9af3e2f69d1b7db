/*
 * Base for data-binding bottom sheets that needs no layout id. onCreateView finds the binding
 * class by reflection and calls its static inflate(inflater, parent, false). The binding is tied
 * to the view lifecycle, and the binding getter throws until onCreateView has run.
 */
package org.app.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.ParameterizedType

/**
 * Bottom sheet whose content is B, inflated from its type argument. On each new view the hooks
 * run in order: initView, setupViewModel, initListener, initDialog.
 */
abstract class BaseBottomSheetFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {
    @JvmField
    val TAG: String = javaClass.simpleName
    private var _binding: B? = null
    val binding: B get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The null receiver works because inflate is static on the binding class; false leaves
        // attaching the root to the dialog.
        @Suppress("UNCHECKED_CAST")
        val b = bindingClass().getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as B
        b.lifecycleOwner = viewLifecycleOwner
        _binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initView(savedInstanceState)
        binding.setupViewModel()
        binding.initListener()
        initDialog()
    }

    // The first ViewDataBinding type argument found up the class chain.
    private fun bindingClass(): Class<*> {
        // For BottomSheetRateAndFeedback, the first superclass is
        // Hilt_BottomSheetRateAndFeedback<BottomSheetRateAndFeedbackBinding>, so the loop returns
        // at once. A superclass whose argument is still the variable B is skipped, because that
        // argument is not a Class.
        var type: Class<*>? = javaClass
        while (type != null) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)) return it
            }
            type = type.superclass
        }
        throw IllegalStateException("No binding type on $javaClass")
    }

    open fun B.initView(savedInstanceState: Bundle?) {}

    open fun B.setupViewModel() {}

    open fun B.initListener() {}

    open fun initDialog() {}

    open fun show(manager: FragmentManager) {
        // The simple class name serves as the fragment tag.
        show(manager, TAG)
    }
}
