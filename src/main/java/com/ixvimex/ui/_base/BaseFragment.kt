package com.ixvimex.ui._base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding>(
    private val inflate : ((
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> VB)
) : Fragment() {

    /**
     * Mutable property for the binding.
     */
    private var _binding: VB? = null


    /**
     * You can use this property in your child classes to access the binding.
     * It will give you a non-null value until the view is destroyed.
     */
    val binding: VB get() = _binding!!


    /**
     * Here we inflate our binding using the method parameter [inflate].
     * We receive the properly typed binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate(inflater, container,false)
        return binding.root
    }


    /*
     * Remember to set the binding to null when we don't need it anymore
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
