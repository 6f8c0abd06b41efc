/*
 * Handles clicks on the animation preview screen by acting on the shared LottiePreviewActivity
 * state chosen by the action code. Code 0 resets the current animation. Codes 1 and 2 step the
 * activity's animationIndex backward or forward through animationFiles, wrapping at either end,
 * and show the file at the new index. Any other code steps colorIndex through colorResIds the same
 * way and paints the root layout, status bar and navigation bar with that color. One listener
 * instance serves one button, since the action is fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cyrodor.baselibrary.mvp.view.settings.LottiePreviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final LottiePreviewActivity activity;

    /**
     * The action code is stored unchanged, so a value outside 0 to 2 selects the color-cycling
     * branch.
     */
    public PreviewClickListener(LottiePreviewActivity lottiePreviewActivity, int action) {
        this.action = action;
        this.activity = lottiePreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int animationReset = LottiePreviewActivity.DEFAULT_VALUE;
                this.activity.getAnimationController().resetAnimation();
                return;
            case 1:
                LottiePreviewActivity lottiePreviewActivity = this.activity;
                int i = lottiePreviewActivity.animationIndex;
                String[] strArr = lottiePreviewActivity.animationFiles;
                // Going back from index 0 with three files gives -1, which the check below wraps
                // to 2, the last file.
                lottiePreviewActivity.animationIndex = i - 1;
                if (lottiePreviewActivity.animationIndex < 0) {
                    lottiePreviewActivity.animationIndex = strArr.length - 1;
                }
                lottiePreviewActivity.showAnimation(strArr[lottiePreviewActivity.animationIndex]);
                return;
            case 2:
                LottiePreviewActivity lottiePreviewActivity2 = this.activity;
                // Going forward from index 2 with three files gives 3, which exceeds length minus
                // one and wraps to 0.
                lottiePreviewActivity2.animationIndex++;
                if (lottiePreviewActivity2.animationIndex > lottiePreviewActivity2.animationFiles.length - 1) {
                    lottiePreviewActivity2.animationIndex = 0;
                }
                lottiePreviewActivity2.showAnimation(lottiePreviewActivity2.animationFiles[lottiePreviewActivity2.animationIndex]);
                return;
            default:
                LottiePreviewActivity lottiePreviewActivity3 = this.activity;
                lottiePreviewActivity3.colorIndex++;
                if (lottiePreviewActivity3.colorIndex > lottiePreviewActivity3.colorResIds.length - 1) {
                    lottiePreviewActivity3.colorIndex = 0;
                }
                // colorResIds holds boxed Integers, so intValue unboxes the resource id before
                // getColor resolves it.
                int color2 = lottiePreviewActivity3.getColor(lottiePreviewActivity3.colorResIds[lottiePreviewActivity3.colorIndex].intValue());
                PreviewBinding previewBinding = lottiePreviewActivity3.binding;
                // binding is a late-initialised property; reading it before it is set takes the
                // else branch, where Intrinsics raises UninitializedPropertyAccessException, so
                // the trailing throw null is never reached.
                if (previewBinding != null) {
                    ((RelativeLayout) previewBinding.root).setBackgroundColor(color2);
                    // The same color goes to the status and navigation bars so the whole screen
                    // matches the root background.
                    ViewUtils.applyStatusBarColor(lottiePreviewActivity3, color2);
                    ViewUtils.applyNavigationBarColor(lottiePreviewActivity3, color2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
