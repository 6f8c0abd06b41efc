/*
 * Keeps references to the views of one screen. The constructor receives each view once and stores
 * it under a positional name such as button7 or displayText3, then stores most views again under
 * descriptive names, so two or three fields often hold the same view. Nothing is inflated, looked
 * up or checked, and every field is final and holds exactly what was passed in. Because the
 * aliases share objects, text, visibility or listeners set through one name show up through every
 * other name for that view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class ViewHolder {
   /**
    * Same object as root and content; the three names all reach one LinearLayout.
    */
   public final LinearLayout headerLayout;
   /**
    * Also stored as secondaryOptionDescription.
    */
   public final AppCompatTextView titleText;
   /**
    * Also stored as secondaryOptionRow and as apiEnvironmentButton. That alias is typed
    * LinearLayout despite its name, so only LinearLayout members can be reached through it.
    */
   public final LinearLayout contentLayout;
   /**
    * Also stored as secondaryOptionTitle.
    */
   public final AppCompatTextView subtitleText;
   /**
    * Also stored as secondaryOptionValue.
    */
   public final AppCompatTextView summaryText;
   /**
    * Also stored as primaryOptionDescription, while the secondary description comes from titleText
    * instead.
    */
   public final AppCompatTextView detailText;
   /**
    * Also stored as primaryOptionRow and adminResetButton, and both are typed LinearLayout.
    */
   public final LinearLayout footerLayout;
   /**
    * Also stored as primaryOptionTitle.
    */
   public final AppCompatTextView footerTitleText;
   /**
    * Also stored as primaryOptionValue.
    */
   public final AppCompatTextView footerSubtitleText;
   /**
    * Also stored as sectionIcon.
    */
   public final ImageView iconImage;
   /**
    * Also stored as sectionIconFrame.
    */
   public final FrameLayout iconContainer;
   /**
    * Also stored as sectionTitle.
    */
   public final AppCompatTextView iconLabelText;
   /**
    * Held under three names: button1, adminModeSwitchVocabulary and hskVersionButton, so a change
    * made through any one of them reaches the other two.
    */
   public final AppCompatButton button1;
   /**
    * button2 to button17 each have one descriptive alias starting with check, set in the
    * constructor. The alias names do not follow the numeric order: for example, button2 is
    * checkIndividualHanziWordsButton and button3 is checkDuplicatedWordsButton.
    */
   public final AppCompatButton button2;
   public final AppCompatButton button3;
   public final AppCompatButton button4;
   public final AppCompatButton button5;
   public final AppCompatButton button6;
   public final AppCompatButton button7;
   public final AppCompatButton button8;
   public final AppCompatButton button9;
   public final AppCompatButton button10;
   public final AppCompatButton button11;
   public final AppCompatButton button12;
   public final AppCompatButton button13;
   public final AppCompatButton button14;
   public final AppCompatButton button15;
   public final AppCompatButton button16;
   public final AppCompatButton button17;
   /**
    * From here to button82, any button that has an adminButton field shares its number with it, so
    * adminButton18 is button18.
    */
   public final AppCompatButton button18;
   /**
    * Also adminButton19 and keypadButton18, so the keypad alias number is one below the positional
    * one.
    */
   public final AppCompatButton button19;
   public final AppCompatButton button20;
   public final AppCompatButton button21;
   public final AppCompatButton button22;
   public final AppCompatButton button23;
   public final AppCompatButton button24;
   /**
    * Has no adminButton alias; it is also exportAllStoriesButton.
    */
   public final AppCompatButton button25;
   public final AppCompatButton button26;
   /**
    * Has no adminButton alias; it is also exportSentenceListButton.
    */
   public final AppCompatButton button27;
   public final AppCompatButton button28;
   /**
    * This button and button30 are also exportWordListButton and exportWordsExampleSentenceButton,
    * and neither has an adminButton alias.
    */
   public final AppCompatButton button29;
   public final AppCompatButton button30;
   /**
    * Also adminButton31 and keypadButton30, the second keypad alias numbered one lower than its
    * view.
    */
   public final AppCompatButton button31;
   /**
    * Also adminButton32 and adminModeFlashcardsText.
    */
   public final AppCompatButton button32;
   public final AppCompatButton button33;
   public final AppCompatButton button34;
   public final AppCompatButton button35;
   /**
    * This button and button37 are also animatedFlashcardsInfoButton and contentWordsCountButton,
    * and neither has an adminButton alias.
    */
   public final AppCompatButton button36;
   public final AppCompatButton button37;
   public final AppCompatButton button38;
   public final AppCompatButton button39;
   /**
    * Has no adminButton alias; it is also regionButton.
    */
   public final AppCompatButton button40;
   public final AppCompatButton button41;
   public final AppCompatButton button42;
   public final AppCompatButton button43;
   public final AppCompatButton button44;
   public final AppCompatButton button45;
   public final AppCompatButton button46;
   public final AppCompatButton button47;
   public final AppCompatButton button48;
   /**
    * Has no adminButton alias; it is also backupButton.
    */
   public final AppCompatButton button49;
   public final AppCompatButton button50;
   public final AppCompatButton button51;
   public final AppCompatButton button52;
   public final AppCompatButton button53;
   public final AppCompatButton button54;
   public final AppCompatButton button55;
   public final AppCompatButton button56;
   public final AppCompatButton button57;
   public final AppCompatButton button58;
   public final AppCompatButton button59;
   public final AppCompatButton button60;
   public final AppCompatButton button61;
   public final AppCompatButton button62;
   public final AppCompatButton button63;
   public final AppCompatButton button64;
   public final AppCompatButton button65;
   public final AppCompatButton button66;
   public final AppCompatButton button67;
   public final AppCompatButton button68;
   public final AppCompatButton button69;
   public final AppCompatButton button70;
   public final AppCompatButton button71;
   public final AppCompatButton button72;
   public final AppCompatButton button73;
   public final AppCompatButton button74;
   public final AppCompatButton button75;
   public final AppCompatButton button76;
   public final AppCompatButton button77;
   public final AppCompatButton button78;
   /**
    * Has no adminButton alias; it is also storiesShowTypeButton.
    */
   public final AppCompatButton button79;
   public final AppCompatButton button80;
   public final AppCompatButton button81;
   public final AppCompatButton button82;
   /**
    * The only view passed to the constructor that gets no second field, so it can be reached only
    * under this name.
    */
   public final LinearLayout displayLayout;
   /**
    * displayText1 to displayText15 are also adminHeader1 to adminHeader15, with matching numbers.
    */
   public final AppCompatTextView displayText1;
   public final AppCompatTextView displayText2;
   public final AppCompatTextView displayText3;
   public final AppCompatTextView displayText4;
   public final AppCompatTextView displayText5;
   public final AppCompatTextView displayText6;
   public final AppCompatTextView displayText7;
   public final AppCompatTextView displayText8;
   public final AppCompatTextView displayText9;
   public final AppCompatTextView displayText10;
   public final AppCompatTextView displayText11;
   public final AppCompatTextView displayText12;
   public final AppCompatTextView displayText13;
   public final AppCompatTextView displayText14;
   public final AppCompatTextView displayText15;
   /**
    * Also stored as separator.
    */
   public final View separatorView;
   // The same views under the names AppSettingsView and its listeners use.
   public final AppCompatButton adminButton18;
   public final AppCompatButton adminButton19;
   public final AppCompatButton adminButton20;
   public final AppCompatButton adminButton21;
   public final AppCompatButton adminButton22;
   public final AppCompatButton adminButton23;
   public final AppCompatButton adminButton24;
   public final AppCompatButton adminButton26;
   public final AppCompatButton adminButton28;
   public final AppCompatButton adminButton31;
   public final AppCompatButton adminButton32;
   public final AppCompatButton adminButton33;
   public final AppCompatButton adminButton34;
   public final AppCompatButton adminButton35;
   public final AppCompatButton adminButton38;
   public final AppCompatButton adminButton39;
   public final AppCompatButton adminButton41;
   public final AppCompatButton adminButton42;
   public final AppCompatButton adminButton43;
   public final AppCompatButton adminButton44;
   public final AppCompatButton adminButton45;
   public final AppCompatButton adminButton46;
   public final AppCompatButton adminButton47;
   public final AppCompatButton adminButton48;
   public final AppCompatButton adminButton50;
   public final AppCompatButton adminButton51;
   public final AppCompatButton adminButton52;
   public final AppCompatButton adminButton53;
   public final AppCompatButton adminButton54;
   public final AppCompatButton adminButton55;
   public final AppCompatButton adminButton56;
   public final AppCompatButton adminButton57;
   public final AppCompatButton adminButton58;
   public final AppCompatButton adminButton59;
   public final AppCompatButton adminButton60;
   public final AppCompatButton adminButton61;
   public final AppCompatButton adminButton62;
   public final AppCompatButton adminButton63;
   public final AppCompatButton adminButton64;
   public final AppCompatButton adminButton65;
   public final AppCompatButton adminButton66;
   public final AppCompatButton adminButton67;
   public final AppCompatButton adminButton68;
   public final AppCompatButton adminButton69;
   public final AppCompatButton adminButton70;
   public final AppCompatButton adminButton71;
   public final AppCompatButton adminButton72;
   public final AppCompatButton adminButton73;
   public final AppCompatButton adminButton74;
   public final AppCompatButton adminButton75;
   public final AppCompatButton adminButton76;
   public final AppCompatButton adminButton77;
   public final AppCompatButton adminButton78;
   public final AppCompatButton adminButton80;
   public final AppCompatButton adminButton81;
   public final AppCompatButton adminButton82;
   /**
    * Declared out of numeric order, but each adminHeaderN holds displayTextN whatever its place in
    * the list.
    */
   public final AppCompatTextView adminHeader1;
   public final AppCompatTextView adminHeader10;
   public final AppCompatTextView adminHeader11;
   public final AppCompatTextView adminHeader12;
   public final AppCompatTextView adminHeader13;
   public final AppCompatTextView adminHeader14;
   public final AppCompatTextView adminHeader15;
   public final AppCompatTextView adminHeader2;
   public final AppCompatTextView adminHeader3;
   public final AppCompatTextView adminHeader4;
   public final AppCompatTextView adminHeader5;
   public final AppCompatTextView adminHeader6;
   public final AppCompatTextView adminHeader7;
   public final AppCompatTextView adminHeader8;
   public final AppCompatTextView adminHeader9;
   /**
    * Typed as a button, not a text view, despite its name; it holds button32, which is also
    * adminButton32.
    */
   public final AppCompatButton adminModeFlashcardsText;
   /**
    * Holds button1, the same object as hskVersionButton.
    */
   public final AppCompatButton adminModeSwitchVocabulary;
   /**
    * Holds footerLayout, typed LinearLayout, and shares it with primaryOptionRow.
    */
   public final LinearLayout adminResetButton;
   public final AppCompatButton animatedFlashcardsInfoButton;
   /**
    * Holds contentLayout and shares it with secondaryOptionRow.
    */
   public final LinearLayout apiEnvironmentButton;
   public final AppCompatButton backupButton;
   /**
    * The check aliases map as follows: DuplicatedWords to button3, FlashcardDuplicateFileWords to
    * 4, FlashcardFileWords to 5, FlashcardFileWordsWithDuplicates to 6, HanziStrokeDataWords to 7,
    * IndividualHanziWords to 2, NoAudioSentences to 8, NoAudioWords to 9, NoExampleSentence to 10,
    * NoHskWordsFromDictionary to 11, NonHskDuplicatedWords to 12, NonHskWordsOnSentences to 13,
    * NonHskWordsOnStories to 14, SentencesToneErrors to 15, WordFromHsk6 to 16 and
    * WordsWithDuplicatedHanzi to 17.
    */
   public final AppCompatButton checkDuplicatedWordsButton;
   public final AppCompatButton checkFlashcardDuplicateFileWordsButton;
   public final AppCompatButton checkFlashcardFileWordsButton;
   public final AppCompatButton checkFlashcardFileWordsWithDuplicatesButton;
   public final AppCompatButton checkHanziStrokeDataWordsButton;
   public final AppCompatButton checkIndividualHanziWordsButton;
   public final AppCompatButton checkNoAudioSentencesButton;
   public final AppCompatButton checkNoAudioWordsButton;
   public final AppCompatButton checkNoExampleSentenceButton;
   public final AppCompatButton checkNoHskWordsFromDictionaryButton;
   public final AppCompatButton checkNonHskDuplicatedWordsButton;
   public final AppCompatButton checkNonHskWordsOnSentencesButton;
   public final AppCompatButton checkNonHskWordsOnStoriesButton;
   public final AppCompatButton checkSentencesToneErrorsButton;
   public final AppCompatButton checkWordFromHsk6Button;
   public final AppCompatButton checkWordsWithDuplicatedHanziButton;
   /**
    * Holds button37.
    */
   public final AppCompatButton contentWordsCountButton;
   /**
    * The export aliases hold button25, button27, button29 and button30, in declaration order.
    */
   public final AppCompatButton exportAllStoriesButton;
   public final AppCompatButton exportSentenceListButton;
   public final AppCompatButton exportWordListButton;
   public final AppCompatButton exportWordsExampleSentenceButton;
   /**
    * Holds button1, which can also be reached as adminModeSwitchVocabulary.
    */
   public final AppCompatButton hskVersionButton;
   /**
    * Holds button19, one above the number in its name; keypadButton30 likewise holds button31.
    */
   public final AppCompatButton keypadButton18;
   public final AppCompatButton keypadButton30;
   /**
    * The primary option row, title and value are footerLayout, footerTitleText and
    * footerSubtitleText, and the description is detailText.
    */
   public final AppCompatTextView primaryOptionDescription;
   public final LinearLayout primaryOptionRow;
   public final AppCompatTextView primaryOptionTitle;
   public final AppCompatTextView primaryOptionValue;
   /**
    * Holds button40.
    */
   public final AppCompatButton regionButton;
   /**
    * Holds headerLayout, the same object as content.
    */
   public final LinearLayout root;
   /**
    * The secondary option fields are titleText for the description, contentLayout for the row,
    * subtitleText for the title and summaryText for the value.
    */
   public final AppCompatTextView secondaryOptionDescription;
   public final LinearLayout secondaryOptionRow;
   public final AppCompatTextView secondaryOptionTitle;
   public final AppCompatTextView secondaryOptionValue;
   /**
    * The section fields are iconImage, iconContainer and iconLabelText under new names.
    */
   public final ImageView sectionIcon;
   public final FrameLayout sectionIconFrame;
   public final AppCompatTextView sectionTitle;
   /**
    * Holds separatorView.
    */
   public final View separator;
   /**
    * Holds button79.
    */
   public final AppCompatButton storiesShowTypeButton;
   /**
    * Holds headerLayout, like root.
    */
   public final LinearLayout content;

   /**
    * Parameters arrive in the same order in which the positional fields are declared, so each view
    * must be passed in its own slot. A view passed one place off ends up behind every alias of its
    * neighbour.
    */
   public ViewHolder(LinearLayout headerLayout, AppCompatTextView titleText, LinearLayout contentLayout,
         AppCompatTextView subtitleText, AppCompatTextView summaryText, AppCompatTextView detailText,
         LinearLayout footerLayout, AppCompatTextView footerTitleText, AppCompatTextView footerSubtitleText,
         ImageView iconImage, FrameLayout iconContainer, AppCompatTextView iconLabelText,
         AppCompatButton button1, AppCompatButton button2, AppCompatButton button3, AppCompatButton button4,
         AppCompatButton button5, AppCompatButton button6, AppCompatButton button7, AppCompatButton button8,
         AppCompatButton button9, AppCompatButton button10, AppCompatButton button11, AppCompatButton button12,
         AppCompatButton button13, AppCompatButton button14, AppCompatButton button15, AppCompatButton button16,
         AppCompatButton button17, AppCompatButton button18, AppCompatButton button19, AppCompatButton button20,
         AppCompatButton button21, AppCompatButton button22, AppCompatButton button23, AppCompatButton button24,
         AppCompatButton button25, AppCompatButton button26, AppCompatButton button27, AppCompatButton button28,
         AppCompatButton button29, AppCompatButton button30, AppCompatButton button31, AppCompatButton button32,
         AppCompatButton button33, AppCompatButton button34, AppCompatButton button35, AppCompatButton button36,
         AppCompatButton button37, AppCompatButton button38, AppCompatButton button39, AppCompatButton button40,
         AppCompatButton button41, AppCompatButton button42, AppCompatButton button43, AppCompatButton button44,
         AppCompatButton button45, AppCompatButton button46, AppCompatButton button47, AppCompatButton button48,
         AppCompatButton button49, AppCompatButton button50, AppCompatButton button51, AppCompatButton button52,
         AppCompatButton button53, AppCompatButton button54, AppCompatButton button55, AppCompatButton button56,
         AppCompatButton button57, AppCompatButton button58, AppCompatButton button59, AppCompatButton button60,
         AppCompatButton button61, AppCompatButton button62, AppCompatButton button63, AppCompatButton button64,
         AppCompatButton button65, AppCompatButton button66, AppCompatButton button67, AppCompatButton button68,
         AppCompatButton button69, AppCompatButton button70, AppCompatButton button71, AppCompatButton button72,
         AppCompatButton button73, AppCompatButton button74, AppCompatButton button75, AppCompatButton button76,
         AppCompatButton button77, AppCompatButton button78, AppCompatButton button79, AppCompatButton button80,
         AppCompatButton button81, AppCompatButton button82, LinearLayout displayLayout,
         AppCompatTextView displayText1, AppCompatTextView displayText2, AppCompatTextView displayText3,
         AppCompatTextView displayText4, AppCompatTextView displayText5, AppCompatTextView displayText6,
         AppCompatTextView displayText7, AppCompatTextView displayText8, AppCompatTextView displayText9,
         AppCompatTextView displayText10, AppCompatTextView displayText11, AppCompatTextView displayText12,
         AppCompatTextView displayText13, AppCompatTextView displayText14, AppCompatTextView displayText15,
         View separatorView) {
      // The positional fields are set first, each from the parameter of the same name.
      this.headerLayout = headerLayout;
      this.titleText = titleText;
      this.contentLayout = contentLayout;
      this.subtitleText = subtitleText;
      this.summaryText = summaryText;
      this.detailText = detailText;
      this.footerLayout = footerLayout;
      this.footerTitleText = footerTitleText;
      this.footerSubtitleText = footerSubtitleText;
      this.iconImage = iconImage;
      this.iconContainer = iconContainer;
      this.iconLabelText = iconLabelText;
      this.button1 = button1;
      this.button2 = button2;
      this.button3 = button3;
      this.button4 = button4;
      this.button5 = button5;
      this.button6 = button6;
      this.button7 = button7;
      this.button8 = button8;
      this.button9 = button9;
      this.button10 = button10;
      this.button11 = button11;
      this.button12 = button12;
      this.button13 = button13;
      this.button14 = button14;
      this.button15 = button15;
      this.button16 = button16;
      this.button17 = button17;
      this.button18 = button18;
      this.button19 = button19;
      this.button20 = button20;
      this.button21 = button21;
      this.button22 = button22;
      this.button23 = button23;
      this.button24 = button24;
      this.button25 = button25;
      this.button26 = button26;
      this.button27 = button27;
      this.button28 = button28;
      this.button29 = button29;
      this.button30 = button30;
      this.button31 = button31;
      this.button32 = button32;
      this.button33 = button33;
      this.button34 = button34;
      this.button35 = button35;
      this.button36 = button36;
      this.button37 = button37;
      this.button38 = button38;
      this.button39 = button39;
      this.button40 = button40;
      this.button41 = button41;
      this.button42 = button42;
      this.button43 = button43;
      this.button44 = button44;
      this.button45 = button45;
      this.button46 = button46;
      this.button47 = button47;
      this.button48 = button48;
      this.button49 = button49;
      this.button50 = button50;
      this.button51 = button51;
      this.button52 = button52;
      this.button53 = button53;
      this.button54 = button54;
      this.button55 = button55;
      this.button56 = button56;
      this.button57 = button57;
      this.button58 = button58;
      this.button59 = button59;
      this.button60 = button60;
      this.button61 = button61;
      this.button62 = button62;
      this.button63 = button63;
      this.button64 = button64;
      this.button65 = button65;
      this.button66 = button66;
      this.button67 = button67;
      this.button68 = button68;
      this.button69 = button69;
      this.button70 = button70;
      this.button71 = button71;
      this.button72 = button72;
      this.button73 = button73;
      this.button74 = button74;
      this.button75 = button75;
      this.button76 = button76;
      this.button77 = button77;
      this.button78 = button78;
      this.button79 = button79;
      this.button80 = button80;
      this.button81 = button81;
      this.button82 = button82;
      this.displayLayout = displayLayout;
      this.displayText1 = displayText1;
      this.displayText2 = displayText2;
      this.displayText3 = displayText3;
      this.displayText4 = displayText4;
      this.displayText5 = displayText5;
      this.displayText6 = displayText6;
      this.displayText7 = displayText7;
      this.displayText8 = displayText8;
      this.displayText9 = displayText9;
      this.displayText10 = displayText10;
      this.displayText11 = displayText11;
      this.displayText12 = displayText12;
      this.displayText13 = displayText13;
      this.displayText14 = displayText14;
      this.displayText15 = displayText15;
      this.separatorView = separatorView;
      // Every alias below reads a parameter, not a field, so reordering these lines changes
      // nothing; changing a right-hand side moves that alias to a different view.
      this.adminButton18 = button18;
      this.adminButton19 = button19;
      this.adminButton20 = button20;
      this.adminButton21 = button21;
      this.adminButton22 = button22;
      this.adminButton23 = button23;
      this.adminButton24 = button24;
      this.adminButton26 = button26;
      this.adminButton28 = button28;
      this.adminButton31 = button31;
      this.adminButton32 = button32;
      this.adminButton33 = button33;
      this.adminButton34 = button34;
      this.adminButton35 = button35;
      this.adminButton38 = button38;
      this.adminButton39 = button39;
      this.adminButton41 = button41;
      this.adminButton42 = button42;
      this.adminButton43 = button43;
      this.adminButton44 = button44;
      this.adminButton45 = button45;
      this.adminButton46 = button46;
      this.adminButton47 = button47;
      this.adminButton48 = button48;
      this.adminButton50 = button50;
      this.adminButton51 = button51;
      this.adminButton52 = button52;
      this.adminButton53 = button53;
      this.adminButton54 = button54;
      this.adminButton55 = button55;
      this.adminButton56 = button56;
      this.adminButton57 = button57;
      this.adminButton58 = button58;
      this.adminButton59 = button59;
      this.adminButton60 = button60;
      this.adminButton61 = button61;
      this.adminButton62 = button62;
      this.adminButton63 = button63;
      this.adminButton64 = button64;
      this.adminButton65 = button65;
      this.adminButton66 = button66;
      this.adminButton67 = button67;
      this.adminButton68 = button68;
      this.adminButton69 = button69;
      this.adminButton70 = button70;
      this.adminButton71 = button71;
      this.adminButton72 = button72;
      this.adminButton73 = button73;
      this.adminButton74 = button74;
      this.adminButton75 = button75;
      this.adminButton76 = button76;
      this.adminButton77 = button77;
      this.adminButton78 = button78;
      this.adminButton80 = button80;
      this.adminButton81 = button81;
      this.adminButton82 = button82;
      // The header aliases copy the display texts one to one by number.
      this.adminHeader1 = displayText1;
      this.adminHeader10 = displayText10;
      this.adminHeader11 = displayText11;
      this.adminHeader12 = displayText12;
      this.adminHeader13 = displayText13;
      this.adminHeader14 = displayText14;
      this.adminHeader15 = displayText15;
      this.adminHeader2 = displayText2;
      this.adminHeader3 = displayText3;
      this.adminHeader4 = displayText4;
      this.adminHeader5 = displayText5;
      this.adminHeader6 = displayText6;
      this.adminHeader7 = displayText7;
      this.adminHeader8 = displayText8;
      this.adminHeader9 = displayText9;
      // The descriptive aliases are assigned in name order, so a view with several names is set in
      // separate places, such as button1 here and again for hskVersionButton.
      this.adminModeFlashcardsText = button32;
      this.adminModeSwitchVocabulary = button1;
      this.adminResetButton = footerLayout;
      this.animatedFlashcardsInfoButton = button36;
      this.apiEnvironmentButton = contentLayout;
      this.backupButton = button49;
      this.checkDuplicatedWordsButton = button3;
      this.checkFlashcardDuplicateFileWordsButton = button4;
      this.checkFlashcardFileWordsButton = button5;
      this.checkFlashcardFileWordsWithDuplicatesButton = button6;
      this.checkHanziStrokeDataWordsButton = button7;
      this.checkIndividualHanziWordsButton = button2;
      this.checkNoAudioSentencesButton = button8;
      this.checkNoAudioWordsButton = button9;
      this.checkNoExampleSentenceButton = button10;
      this.checkNoHskWordsFromDictionaryButton = button11;
      this.checkNonHskDuplicatedWordsButton = button12;
      this.checkNonHskWordsOnSentencesButton = button13;
      this.checkNonHskWordsOnStoriesButton = button14;
      this.checkSentencesToneErrorsButton = button15;
      this.checkWordFromHsk6Button = button16;
      this.checkWordsWithDuplicatedHanziButton = button17;
      this.contentWordsCountButton = button37;
      this.exportAllStoriesButton = button25;
      this.exportSentenceListButton = button27;
      this.exportWordListButton = button29;
      this.exportWordsExampleSentenceButton = button30;
      this.hskVersionButton = button1;
      // Example of the offset: keypadButton18 receives button19, and keypadButton30 receives
      // button31.
      this.keypadButton18 = button19;
      this.keypadButton30 = button31;
      this.primaryOptionDescription = detailText;
      this.primaryOptionRow = footerLayout;
      this.primaryOptionTitle = footerTitleText;
      this.primaryOptionValue = footerSubtitleText;
      this.regionButton = button40;
      // root and content both take headerLayout, so either name reaches the same layout.
      this.root = headerLayout;
      this.secondaryOptionDescription = titleText;
      this.secondaryOptionRow = contentLayout;
      this.secondaryOptionTitle = subtitleText;
      this.secondaryOptionValue = summaryText;
      this.sectionIcon = iconImage;
      this.sectionIconFrame = iconContainer;
      this.sectionTitle = iconLabelText;
      this.separator = separatorView;
      this.storiesShowTypeButton = button79;
      this.content = headerLayout;
   }
}
