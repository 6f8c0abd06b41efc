package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class GameLayoutBinding {
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final LinearLayout buttonLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final AppCompatTextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    public final TextView textView21;
    public final AppCompatTextView textView22;
    public final AppCompatTextView textView23;
    public final ScrollView scrollView;
    public final LottieAnimationView animationView1;
    public final LottieAnimationView animationView2;
    public final EditText editText;
    public final ResultHolder2 resultHolder;
    public final ExamFinishBinding footerBinding1;
    public final ExamFinishBinding footerBinding2;
    public final RelativeLayout rootView;
    public final ImageView imageView;

    public GameLayoutBinding(RelativeLayout rootView, ImageView imageView, Button button1, Button button2, Button button3, Button button4, LinearLayout buttonLayout, TextView textView1, TextView textView2, AppCompatTextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, TextView textView11, TextView textView12, AppCompatTextView textView13, AppCompatTextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, AppCompatTextView textView22, AppCompatTextView textView23, ScrollView scrollView, LottieAnimationView animationView1, LottieAnimationView animationView2, EditText editText, ResultHolder2 resultHolder, ExamFinishBinding footerBinding1, ExamFinishBinding footerBinding2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.buttonLayout = buttonLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.scrollView = scrollView;
        this.animationView1 = animationView1;
        this.animationView2 = animationView2;
        this.editText = editText;
        this.resultHolder = resultHolder;
        this.footerBinding1 = footerBinding1;
        this.footerBinding2 = footerBinding2;
    }
}
