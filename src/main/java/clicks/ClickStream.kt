package clicks

import android.view.View
import io.reactivex.Observable

/**
 * The clicks of a view as a stream: one item per click, the view's click listener removed when
 * the subscription ends.
 */
object ClickStream {
    fun of(view: View): Observable<Unit> = Observable.create { emitter ->
        view.setOnClickListener { emitter.onNext(Unit) }
        emitter.setCancellable { view.setOnClickListener(null) }
    }
}
