/*
 * Looks up a row's views once by resource id, keeps them in fields and applies fonts: the four
 * core text views get the regular font and the three example views get the medium font. A second
 * set of fields aliases the same views under word-row names, so two fields can refer to one view.
 * The holder also registers itself as the row's click listener.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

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
   // The word list (WordListAdapter) and its listeners name the same views by their place in a
   // word row: the card, the word, its level, meaning and starred time, the three chips (type,
   // word count, lesson count), and the audio and star buttons.
   public final View cardView;
   public final TextView wordText;
   public final TextView levelText;
   public final TextView meaningText;
   public final TextView lastAnsweredText;
   public final TextView typeLabel;
   public final TextView wordCountText;
   public final TextView lessonCountText;
   public final LottieAnimationView audioButton;
   public final LottieAnimationView speakerView;
   public final LottieAnimationView likeButton;
   public final LottieAnimationView animationView;

   public SpeakingViewHolder(View view, WordListAdapter adapter) {
      super(view, adapter);
      // Passing this requires BaseViewHolder to be a View.OnClickListener, so row clicks reach the
      // holder.
      view.setOnClickListener(this);
      View found = view.findViewById(2131296981);
      // Only the container, pinyin, meaning and example-meaning views are required. A missing one
      // throws NullPointerException here; the other views may stay null.
      found.getClass();
      this.container = (LinearLayout)found;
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
      // Fonts are applied after all the lookups, so each array holds the final views.
      BaseViewHolder.applyFont(regularViews, AppUtils.fontRegular);
      TextView meaning = this.exampleMeaningView;
      TextView example = this.exampleView;
      TextView examplePinyin = this.examplePinyinView;
      TextView[] mediumViews = new TextView[]{meaning, example, examplePinyin};
      BaseViewHolder.applyFont(mediumViews, AppUtils.fontMedium);
      // From here on, each word-row name is just another reference to a view found above.
      // audioButton and speakerView are both correctIcon, and likeButton and animationView are
      // both wrongIcon, so changing one changes the other.
      this.cardView = this.container;
      this.wordText = this.hanziView;
      this.levelText = this.pinyinView;
      this.meaningText = this.meaningView;
      this.lastAnsweredText = this.titleView;
      this.typeLabel = this.exampleMeaningView;
      this.wordCountText = this.exampleView;
      this.lessonCountText = this.examplePinyinView;
      this.audioButton = this.correctIcon;
      this.speakerView = this.correctIcon;
      this.likeButton = this.wrongIcon;
      this.animationView = this.wrongIcon;
   }

   public final int getItemPosition() {
      // This is the position seen by the binding adapter, which is NO_POSITION while the row is
      // unbound or waiting for a layout update.
      return getBindingAdapterPosition();
   }
}
