/*
 * Documented marker annotation for functions, kept at runtime, with no parameters.
 */
package unnamed

@MustBeDocumented //表示注解是否应该包含在文档中
@Retention(AnnotationRetention.RUNTIME)//运行时注解
@Target(AnnotationTarget.FUNCTION) //目标注解
annotation class MethodMarker2
