/*
 * Class annotation holding an integer priority, default zero, kept for runtime reflection.
 */
package app.annotations

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
annotation class Prioritized(val priority: Int = 0)
