/*
 * Lets base classes learn the classes their subclasses pass as type arguments: findGenericClass
 * walks the generic superclass chain, getVmClazz uses it for the ViewModel, and inflateBinding for
 * a binding class whose static inflate it then calls by reflection.
 */
package me.bse.jkmvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 在类及其父类的泛型参数中找出第一个属于 [base] 的实参类型
 */
@Suppress("UNCHECKED_CAST")
fun <T> findGenericClass(obj: Any, base: Class<T>): Class<T> {
    var type = obj.javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                // Nearest superclass first, arguments left to right; only plain Class arguments
                // match, so for a subclass of BaseVmDbFragment<MyVm, MyBinding> the two lookups
                // return MyVm and MyBinding.
                if (it is Class<*> && base.isAssignableFrom(it)) return it as Class<T>
            }
        }
        // Moves to the raw class's own superclass; past Object this is null, the loop ends and the
        // exception below is thrown.
        type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as? Class<*>)?.genericSuperclass
    }
    throw IllegalArgumentException("no ${base.simpleName} type argument on ${obj.javaClass.name}")
}

/**
 * 获取当前类绑定的泛型ViewModel-clazz
 */
fun <VM : BaseViewModel> getVmClazz(obj: Any): Class<VM> {
    @Suppress("UNCHECKED_CAST")
    return findGenericClass(obj, BaseViewModel::class.java) as Class<VM>
}

/**
 * 反射调用泛型参数里 ViewBinding/ViewDataBinding 类的静态 inflate(LayoutInflater, ViewGroup, boolean)
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup? = null,
    attachToParent: Boolean = false
): VB {
    val clazz = findGenericClass(this, ViewBinding::class.java)
    val method = clazz.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    return method.invoke(null, inflater, container, attachToParent) as VB
}
