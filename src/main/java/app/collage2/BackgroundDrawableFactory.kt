package app.collage2

import android.graphics.drawable.ColorDrawable
import io.reactivex.Single
import model.CollageBackground

class BackgroundDrawableFactory {
    fun loadBackground(background: CollageBackground): Single<DrawableResult> = Single.fromCallable {
        when (background) {
            is CollageBackground.Solid -> DrawableResult(ColorDrawable(background.color))
        }
    }
}
