/*
 * Class annotation holding any number of process strings, kept for runtime reflection.
 */
package app.annotations

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
annotation class Processed(vararg val process: String)
