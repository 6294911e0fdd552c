/*
 * Routes Kotlin reflection requests to a ReflectionFactory chosen once when the object
 * initializes. The implementation class is loaded by name when present; otherwise a plain
 * ReflectionFactory is used. Every function below forwards to that factory.
 */
package app.common.util

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda

object Reflection {


    @JvmField
    val EMPTY_CLASS_ARRAY: Array<KClass<*>> = emptyArray()
    /**
     * 反射工厂
     */
    @JvmField
    val factory: ReflectionFactory = try {
        //加载实例对象
        Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactory
    } catch (e: ClassCastException) {
        // Each of the four listed failures maps to null, so the elvis operator supplies the
        // fallback. Any other exception escapes object initialization.
        null
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: InstantiationException) {
        null
    } catch (e: IllegalAccessException) {
        null
    } ?: ReflectionFactory()

    /**
     * 包管理类
     */
    @JvmStatic
    @SinceKotlin("1.4")
    fun getOrCreateKotlinPackage(c: Class<*>): KPackage {
        return factory.getOrCreateKotlinPackage(c, "")
    }

    /**
     * kotlin Class转换
     */
    @JvmStatic
    fun getOrCreateKotlinClass(c: Class<*>): KClass<*> {
        return factory.getOrCreateKotlinClass(c)
    }

    /**
     * 生成类型名称
     */
    @JvmStatic
    @SinceKotlin("1.3")
    fun renderLambdaToString(lambda: KFunction<*>): String {
        return factory.renderLambdaToString(lambda)
    }

    /**
     * 交由反射工厂处理函数引用
     */
    @JvmStatic
    fun function(reference: FunctionReference): ReflectFunction {
        // The factory's result is returned to the caller.
        return factory.function(reference)
    }

    /**
     * Overload for Lambda instances; unlike the KFunction variant, its result is nullable.
     */
    @JvmStatic
    @SinceKotlin("1.1")
    fun renderLambdaToString(lambda: Lambda<*>): String? {
        return factory.renderLambdaToString(lambda)
    }
}
