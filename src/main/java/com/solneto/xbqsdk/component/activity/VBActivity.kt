package com.solneto.xbqsdk.component.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Activity whose content is the view binding named by its type argument: onCreate inflates it
 * with the binding's static inflate(LayoutInflater) and sets its root as the content view.
 */
abstract class VBActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T
    val context: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): T {
        var type: Class<*>? = javaClass
        while (type != null) {
            val arguments = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            val bindingClass = arguments?.filterIsInstance<Class<*>>()
                ?.firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                return bindingClass.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as T
            }
            type = type.superclass
        }
        error("${javaClass.name} names no ViewBinding type")
    }
}
