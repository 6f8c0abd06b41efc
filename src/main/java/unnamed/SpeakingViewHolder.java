package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Row holder for speaking items; clicks on the row go to this holder.
 */
public final class SpeakingViewHolder extends BaseViewHolder {
   public final LinearLayout container;
   public final LottieAnimationView correctIcon;
   public final TextView exampleMeaningView;
   public final TextView exampleView;
   public final TextView examplePinyinView;
   public final TextView hanziView;
   public final TextView meaningView;
   public final TextView pinyinView;
   public final TextView titleView;
   public final LottieAnimationView wrongIcon;

   public SpeakingViewHolder(View view, WordListAdapter adapter) {
      super(view, adapter);
      view.setOnClickListener(this);
      // getClass on each required lookup throws NullPointerException if the layout lacks that
      // view. The other lookups may stay null.
      View found = view.findViewById(2131296981);
      found.getClass();
      this.container = (LinearLayout)found;
      // The title, pinyin, hanzi and meaning views get the regular font.
      TextView[] regularViews = new TextView[4];
      TextView textView = (TextView)view.findViewById(2131296934);
      this.titleView = textView;
      regularViews[0] = textView;
      found = view.findViewById(2131297881);
      found.getClass();
      textView = (TextView)found;
      this.pinyinView = textView;
      regularViews[1] = textView;
      textView = (TextView)view.findViewById(2131298034);
      this.hanziView = textView;
      regularViews[2] = textView;
      this.correctIcon = (LottieAnimationView)view.findViewById(2131296842);
      this.wrongIcon = (LottieAnimationView)view.findViewById(2131296885);
      found = view.findViewById(2131297481);
      found.getClass();
      textView = (TextView)found;
      this.meaningView = textView;
      regularViews[3] = textView;
      RelativeLayout layout = (RelativeLayout)view.findViewById(2131296995);
      this.exampleView = (TextView)view.findViewById(2131297671);
      this.examplePinyinView = (TextView)view.findViewById(2131297544);
      found = view.findViewById(2131297533);
      found.getClass();
      TextView exampleMeaning = (TextView)found;
      this.exampleMeaningView = exampleMeaning;
      // Regular font first, then the three example views get the medium font.
      BaseViewHolder.applyFont(regularViews, AppUtils.fontRegular);
      TextView meaning = this.exampleMeaningView;
      TextView example = this.exampleView;
      TextView examplePinyin = this.examplePinyinView;
      TextView[] mediumViews = new TextView[]{meaning, example, examplePinyin};
      BaseViewHolder.applyFont(mediumViews, AppUtils.fontMedium);
   }
}
