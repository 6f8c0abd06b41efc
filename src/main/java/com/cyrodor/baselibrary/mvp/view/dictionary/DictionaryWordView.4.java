package com.cyrodor.baselibrary.mvp.view.dictionary;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import java.util.Objects;
import unnamed.DictionaryBinding;
import unnamed.StrokeWritingBaseActivity;
import unnamed.WordEntry2;

/**
 * Activity screen that lays out the current word as a message, a result view and up to six writing
 * slots. binding must be set before updateLetterViews runs, because every path through that method
 * uses it.
 */
public final class DictionaryWordView extends StrokeWritingBaseActivity {
   public DictionaryBinding binding;
   /**
    * Bound to the main looper, so anything posted through this handler runs on the UI thread,
    * whichever thread posts it.
    */
   public final Handler mainHandler2 = new Handler(Looper.getMainLooper());

   /**
    * May be null. updateLetterViews treats a null word, or a word whose text is null, like an
    * unsupported length and hides every view.
    */
   public WordEntry2 currentWord;
   /**
    * Starts at -1, which is below any valid list or array index.
    */
   public int selectedIndex = -1;
   public int lastPosition;

   // Shows one writing slot per distinct character of the current word (up to six);
   // a character that already appears earlier in the word gets no slot of its own.
   public final void updateLetterViews() {
      // This check comes before the length check, so a kind 33 word of any length shows no slots
      // and no message. resultView is not touched on this path and keeps whatever visibility the
      // previous call left it with.
      if (this.currentWord != null
            && this.currentWord.kind == 33) {
         this.binding.messageView.setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot1.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         return;
      }
      // Made visible before the length checks. The final else branch hides it again, so it stays
      // visible only for lengths 1 to 6.
      this.binding.messageView.setVisibility(View.VISIBLE);
      // n is null when there is no word or no text. length() counts UTF-16 code units, so a
      // character outside the Basic Multilingual Plane counts as two and its halves land in
      // separate slots through the one-unit substrings below.
      Integer n = currentWord != null && currentWord.text != null ? currentWord.text.length() : null;
      // A single character is the only case that uses bindWholeWordView with the full text. It
      // also gets its own message, while lengths 2 to 6 share one message.
      if (n != null && n == 1) {
         // The message text is set again on every call because the same view is reused from word
         // to word.
         this.binding.messageView.setText(getString(2131708946));
         ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String text;
         if (currentWord != null) {
            text = currentWord.text;
         } else {
            text = null;
         }
         // Slots 2 to 6 are already hidden, so only slot1 can show anything for a one-character
         // word.
         bindWholeWordView(this, relativeLayout, text);
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else if (n != null && n == 2) {
         // Slots past the word length are hidden first, because the character checks below only
         // decide slots 1 to n. Each call therefore sets all six slots, and nothing shown for a
         // previous word is left over.
         this.binding.messageView.setText(getString(2131708947));
         ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String s;
         if (currentWord != null) {
            String string6 = currentWord.text;
            if (string6 != null) {
               s = string6.substring(0, 1);
            } else {
               s = null;
            }
         } else {
            s = null;
         }
         // Slot1 always gets character 0, since there is no earlier character it could repeat.
         bindSenseView(relativeLayout, String.valueOf(s), true);
         String k;
         if (currentWord != null) {
            String string6 = currentWord.text;
            if (string6 != null) {
               k = string6.substring(1, 2);
            } else {
               k = null;
            }
         } else {
            k = null;
         }
         String s2;
         if (currentWord != null) {
            String string6 = currentWord.text;
            if (string6 != null) {
               s2 = string6.substring(0, 1);
            } else {
               s2 = null;
            }
         } else {
            s2 = null;
         }
         // Slot2 gets character 1 only when it differs from character 0. For example, "AB" fills
         // slots 1 and 2, and "AA" fills slot1 only. Objects.equals compares the exact code units,
         // so letter case counts.
         if (!Objects.equals(k, s2)) {
            RelativeLayout relativeLayout2 = (RelativeLayout) this.binding.slot2.root;
            String s3;
            if (currentWord != null) {
               String string7 = currentWord.text;
               if (string7 != null) {
                  s3 = string7.substring(1, 2);
               } else {
                  s3 = null;
               }
            } else {
               s3 = null;
            }
            bindSenseView(relativeLayout2, String.valueOf(s3), true);
         } else {
            ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         }
         // resultView is shown for every length from 1 to 6, whether or not any duplicate slots
         // were hidden.
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else if (n != null && n == 3) {
         // For length 3, slots 4 to 6 are hidden up front. Slots 1 to 3 are decided one character
         // at a time below.
         this.binding.messageView.setText(getString(2131708947));
         ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String s4;
         if (currentWord != null) {
            String string8 = currentWord.text;
            if (string8 != null) {
               s4 = string8.substring(0, 1);
            } else {
               s4 = null;
            }
         } else {
            s4 = null;
         }
         bindSenseView(relativeLayout, String.valueOf(s4), true);
         String k1;
         if (currentWord != null) {
            String string8 = currentWord.text;
            if (string8 != null) {
               k1 = string8.substring(1, 2);
            } else {
               k1 = null;
            }
         } else {
            k1 = null;
         }
         String s5;
         if (currentWord != null) {
            String string8 = currentWord.text;
            if (string8 != null) {
               s5 = string8.substring(0, 1);
            } else {
               s5 = null;
            }
         } else {
            s5 = null;
         }
         // Same rule as for length 2: slot2 is hidden when character 1 repeats character 0.
         if (!Objects.equals(k1, s5)) {
            RelativeLayout relativeLayout3 = (RelativeLayout) this.binding.slot2.root;
            String s6;
            if (currentWord != null) {
               String string9 = currentWord.text;
               if (string9 != null) {
                  s6 = string9.substring(1, 2);
               } else {
                  s6 = null;
               }
            } else {
               s6 = null;
            }
            bindSenseView(relativeLayout3, String.valueOf(s6), true);
         } else {
            ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         }
         String k2;
         if (currentWord != null) {
            String string10 = currentWord.text;
            if (string10 != null) {
               k2 = string10.substring(2, 3);
            } else {
               k2 = null;
            }
         } else {
            k2 = null;
         }
         String s7;
         if (currentWord != null) {
            String string10 = currentWord.text;
            if (string10 != null) {
               s7 = string10.substring(0, 1);
            } else {
               s7 = null;
            }
         } else {
            s7 = null;
         }
         // Slot3 needs character 2 to differ from both character 0 and character 1. Both nested
         // checks hide the slot on a match. For example, "ABA" shows slots 1 and 2 and hides
         // slot3.
         if (!Objects.equals(k2, s7)) {
            String k3;
            if (currentWord != null) {
               String string11 = currentWord.text;
               if (string11 != null) {
                  k3 = string11.substring(2, 3);
               } else {
                  k3 = null;
               }
            } else {
               k3 = null;
            }
            String s8;
            if (currentWord != null) {
               String string11 = currentWord.text;
               if (string11 != null) {
                  s8 = string11.substring(1, 2);
               } else {
                  s8 = null;
               }
            } else {
               s8 = null;
            }
            // Slot positions follow character positions, so a gap can appear. For example, "AAB"
            // shows A in slot1, hides slot2 and shows B in slot3.
            if (!Objects.equals(k3, s8)) {
               RelativeLayout relativeLayout4 = (RelativeLayout) this.binding.slot3.root;
               String s9;
               if (currentWord != null) {
                  String string12 = currentWord.text;
                  if (string12 != null) {
                     s9 = string12.substring(2, 3);
                  } else {
                     s9 = null;
                  }
               } else {
                  s9 = null;
               }
               bindSenseView(relativeLayout4, String.valueOf(s9), true);
            } else {
               ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         }
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else if (n != null && n == 4) {
         // For length 4, only slots 5 and 6 are hidden up front.
         this.binding.messageView.setText(getString(2131708947));
         ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String s10;
         if (currentWord != null) {
            String string4 = currentWord.text;
            if (string4 != null) {
               s10 = string4.substring(0, 1);
            } else {
               s10 = null;
            }
         } else {
            s10 = null;
         }
         bindSenseView(relativeLayout, String.valueOf(s10), true);
         String k4;
         if (currentWord != null) {
            String string4 = currentWord.text;
            if (string4 != null) {
               k4 = string4.substring(1, 2);
            } else {
               k4 = null;
            }
         } else {
            k4 = null;
         }
         String s11;
         if (currentWord != null) {
            String string4 = currentWord.text;
            if (string4 != null) {
               s11 = string4.substring(0, 1);
            } else {
               s11 = null;
            }
         } else {
            s11 = null;
         }
         if (!Objects.equals(k4, s11)) {
            RelativeLayout relativeLayout2 = (RelativeLayout) this.binding.slot2.root;
            String s12;
            if (currentWord != null) {
               String string5 = currentWord.text;
               if (string5 != null) {
                  s12 = string5.substring(1, 2);
               } else {
                  s12 = null;
               }
            } else {
               s12 = null;
            }
            bindSenseView(relativeLayout2, String.valueOf(s12), true);
         } else {
            ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         }
         String k5;
         if (currentWord != null) {
            String string6 = currentWord.text;
            if (string6 != null) {
               k5 = string6.substring(2, 3);
            } else {
               k5 = null;
            }
         } else {
            k5 = null;
         }
         String s13;
         if (currentWord != null) {
            String string6 = currentWord.text;
            if (string6 != null) {
               s13 = string6.substring(0, 1);
            } else {
               s13 = null;
            }
         } else {
            s13 = null;
         }
         // Same test as for length 3: slot3 shows only when character 2 matches neither character
         // 0 nor character 1.
         if (!Objects.equals(k5, s13)) {
            String k6;
            if (currentWord != null) {
               String string7 = currentWord.text;
               if (string7 != null) {
                  k6 = string7.substring(2, 3);
               } else {
                  k6 = null;
               }
            } else {
               k6 = null;
            }
            String s14;
            if (currentWord != null) {
               String string7 = currentWord.text;
               if (string7 != null) {
                  s14 = string7.substring(1, 2);
               } else {
                  s14 = null;
               }
            } else {
               s14 = null;
            }
            if (!Objects.equals(k6, s14)) {
               RelativeLayout relativeLayout4 = (RelativeLayout) this.binding.slot3.root;
               String s15;
               if (currentWord != null) {
                  String string8 = currentWord.text;
                  if (string8 != null) {
                     s15 = string8.substring(2, 3);
                  } else {
                     s15 = null;
                  }
               } else {
                  s15 = null;
               }
               bindSenseView(relativeLayout4, String.valueOf(s15), true);
            } else {
               ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         }
         String k7;
         if (currentWord != null) {
            String string9 = currentWord.text;
            if (string9 != null) {
               k7 = string9.substring(3, 4);
            } else {
               k7 = null;
            }
         } else {
            k7 = null;
         }
         String s16;
         if (currentWord != null) {
            String string9 = currentWord.text;
            if (string9 != null) {
               s16 = string9.substring(0, 1);
            } else {
               s16 = null;
            }
         } else {
            s16 = null;
         }
         // Character 3 is compared with characters 0, 1 and 2 in that order, and the first match
         // hides slot4. For example, "ABCB" shows slots 1 to 3 and hides slot4 at the third
         // comparison.
         if (!Objects.equals(k7, s16)) {
            String k8;
            if (currentWord != null) {
               String string10 = currentWord.text;
               if (string10 != null) {
                  k8 = string10.substring(3, 4);
               } else {
                  k8 = null;
               }
            } else {
               k8 = null;
            }
            String s17;
            if (currentWord != null) {
               String string10 = currentWord.text;
               if (string10 != null) {
                  s17 = string10.substring(1, 2);
               } else {
                  s17 = null;
               }
            } else {
               s17 = null;
            }
            if (!Objects.equals(k8, s17)) {
               String k9;
               if (currentWord != null) {
                  String string11 = currentWord.text;
                  if (string11 != null) {
                     k9 = string11.substring(3, 4);
                  } else {
                     k9 = null;
                  }
               } else {
                  k9 = null;
               }
               String s18;
               if (currentWord != null) {
                  String string11 = currentWord.text;
                  if (string11 != null) {
                     s18 = string11.substring(2, 3);
                  } else {
                     s18 = null;
                  }
               } else {
                  s18 = null;
               }
               // Reached only when character 3 differs from characters 0 and 1. This last check
               // against character 2 decides slot4.
               if (!Objects.equals(k9, s18)) {
                  RelativeLayout relativeLayout5 = (RelativeLayout) this.binding.slot4.root;
                  String s19;
                  if (currentWord != null) {
                     String string12 = currentWord.text;
                     if (string12 != null) {
                        s19 = string12.substring(3, 4);
                     } else {
                        s19 = null;
                     }
                  } else {
                     s19 = null;
                  }
                  bindSenseView(relativeLayout5, String.valueOf(s19), true);
               } else {
                  ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         }
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else if (n != null && n == 5) {
         // For length 5, only slot6 is hidden up front.
         this.binding.messageView.setText(getString(2131708947));
         ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String s20;
         if (currentWord != null) {
            String string4 = currentWord.text;
            if (string4 != null) {
               s20 = string4.substring(0, 1);
            } else {
               s20 = null;
            }
         } else {
            s20 = null;
         }
         bindSenseView(relativeLayout, String.valueOf(s20), true);
         String k10;
         if (currentWord != null) {
            String string4 = currentWord.text;
            if (string4 != null) {
               k10 = string4.substring(1, 2);
            } else {
               k10 = null;
            }
         } else {
            k10 = null;
         }
         String s21;
         if (currentWord != null) {
            String string4 = currentWord.text;
            if (string4 != null) {
               s21 = string4.substring(0, 1);
            } else {
               s21 = null;
            }
         } else {
            s21 = null;
         }
         if (!Objects.equals(k10, s21)) {
            RelativeLayout relativeLayout2 = (RelativeLayout) this.binding.slot2.root;
            String s22;
            if (currentWord != null) {
               String string5 = currentWord.text;
               if (string5 != null) {
                  s22 = string5.substring(1, 2);
               } else {
                  s22 = null;
               }
            } else {
               s22 = null;
            }
            bindSenseView(relativeLayout2, String.valueOf(s22), true);
         } else {
            ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         }
         String k11;
         if (currentWord != null) {
            String string6 = currentWord.text;
            if (string6 != null) {
               k11 = string6.substring(2, 3);
            } else {
               k11 = null;
            }
         } else {
            k11 = null;
         }
         String s23;
         if (currentWord != null) {
            String string6 = currentWord.text;
            if (string6 != null) {
               s23 = string6.substring(0, 1);
            } else {
               s23 = null;
            }
         } else {
            s23 = null;
         }
         if (!Objects.equals(k11, s23)) {
            String k12;
            if (currentWord != null) {
               String string7 = currentWord.text;
               if (string7 != null) {
                  k12 = string7.substring(2, 3);
               } else {
                  k12 = null;
               }
            } else {
               k12 = null;
            }
            String s24;
            if (currentWord != null) {
               String string7 = currentWord.text;
               if (string7 != null) {
                  s24 = string7.substring(1, 2);
               } else {
                  s24 = null;
               }
            } else {
               s24 = null;
            }
            if (!Objects.equals(k12, s24)) {
               RelativeLayout relativeLayout4 = (RelativeLayout) this.binding.slot3.root;
               String s25;
               if (currentWord != null) {
                  String string8 = currentWord.text;
                  if (string8 != null) {
                     s25 = string8.substring(2, 3);
                  } else {
                     s25 = null;
                  }
               } else {
                  s25 = null;
               }
               bindSenseView(relativeLayout4, String.valueOf(s25), true);
            } else {
               ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         }
         String k13;
         if (currentWord != null) {
            String string9 = currentWord.text;
            if (string9 != null) {
               k13 = string9.substring(3, 4);
            } else {
               k13 = null;
            }
         } else {
            k13 = null;
         }
         String s26;
         if (currentWord != null) {
            String string9 = currentWord.text;
            if (string9 != null) {
               s26 = string9.substring(0, 1);
            } else {
               s26 = null;
            }
         } else {
            s26 = null;
         }
         // Slot4 follows the same three comparisons as in the length 4 branch.
         if (!Objects.equals(k13, s26)) {
            String k14;
            if (currentWord != null) {
               String string10 = currentWord.text;
               if (string10 != null) {
                  k14 = string10.substring(3, 4);
               } else {
                  k14 = null;
               }
            } else {
               k14 = null;
            }
            String s27;
            if (currentWord != null) {
               String string10 = currentWord.text;
               if (string10 != null) {
                  s27 = string10.substring(1, 2);
               } else {
                  s27 = null;
               }
            } else {
               s27 = null;
            }
            if (!Objects.equals(k14, s27)) {
               String k15;
               if (currentWord != null) {
                  String string11 = currentWord.text;
                  if (string11 != null) {
                     k15 = string11.substring(3, 4);
                  } else {
                     k15 = null;
                  }
               } else {
                  k15 = null;
               }
               String s28;
               if (currentWord != null) {
                  String string11 = currentWord.text;
                  if (string11 != null) {
                     s28 = string11.substring(2, 3);
                  } else {
                     s28 = null;
                  }
               } else {
                  s28 = null;
               }
               if (!Objects.equals(k15, s28)) {
                  RelativeLayout relativeLayout5 = (RelativeLayout) this.binding.slot4.root;
                  String s29;
                  if (currentWord != null) {
                     String string12 = currentWord.text;
                     if (string12 != null) {
                        s29 = string12.substring(3, 4);
                     } else {
                        s29 = null;
                     }
                  } else {
                     s29 = null;
                  }
                  bindSenseView(relativeLayout5, String.valueOf(s29), true);
               } else {
                  ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         }
         String k16;
         if (currentWord != null) {
            String string13 = currentWord.text;
            if (string13 != null) {
               k16 = string13.substring(4, 5);
            } else {
               k16 = null;
            }
         } else {
            k16 = null;
         }
         String s30;
         if (currentWord != null) {
            String string13 = currentWord.text;
            if (string13 != null) {
               s30 = string13.substring(0, 1);
            } else {
               s30 = null;
            }
         } else {
            s30 = null;
         }
         // Character 4 is compared with characters 0 to 3, and any match hides slot5. For example,
         // "ABCDA" shows slots 1 to 4 and hides slot5 at the first comparison.
         if (!Objects.equals(k16, s30)) {
            String k17;
            if (currentWord != null) {
               String string14 = currentWord.text;
               if (string14 != null) {
                  k17 = string14.substring(4, 5);
               } else {
                  k17 = null;
               }
            } else {
               k17 = null;
            }
            String s31;
            if (currentWord != null) {
               String string14 = currentWord.text;
               if (string14 != null) {
                  s31 = string14.substring(1, 2);
               } else {
                  s31 = null;
               }
            } else {
               s31 = null;
            }
            if (!Objects.equals(k17, s31)) {
               String k18;
               if (currentWord != null) {
                  String string15 = currentWord.text;
                  if (string15 != null) {
                     k18 = string15.substring(4, 5);
                  } else {
                     k18 = null;
                  }
               } else {
                  k18 = null;
               }
               String s32;
               if (currentWord != null) {
                  String string15 = currentWord.text;
                  if (string15 != null) {
                     s32 = string15.substring(2, 3);
                  } else {
                     s32 = null;
                  }
               } else {
                  s32 = null;
               }
               if (!Objects.equals(k18, s32)) {
                  String k19;
                  if (currentWord != null) {
                     String string16 = currentWord.text;
                     if (string16 != null) {
                        k19 = string16.substring(4, 5);
                     } else {
                        k19 = null;
                     }
                  } else {
                     k19 = null;
                  }
                  String s33;
                  if (currentWord != null) {
                     String string17 = currentWord.text;
                     if (string17 != null) {
                        s33 = string17.substring(3, 4);
                     } else {
                        s33 = null;
                     }
                  } else {
                     s33 = null;
                  }
                  // Reached only when character 4 matches none of characters 0 to 2. Comparing it
                  // with character 3 is the last test for slot5.
                  if (!Objects.equals(k19, s33)) {
                     RelativeLayout relativeLayout6 = (RelativeLayout) this.binding.slot5.root;
                     String s34;
                     if (currentWord != null) {
                        String string18 = currentWord.text;
                        if (string18 != null) {
                           s34 = string18.substring(4, 5);
                        } else {
                           s34 = null;
                        }
                     } else {
                        s34 = null;
                     }
                     bindSenseView(relativeLayout6, String.valueOf(s34), true);
                  } else {
                     ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
                  }
               } else {
                  ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         }
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else if (n != null && n == 6) {
         // No slot is hidden up front, because all six slots correspond to a character. Each slot
         // is either bound or hidden by its own checks below.
         this.binding.messageView.setText(getString(2131708947));
         RelativeLayout relativeLayout = (RelativeLayout) this.binding.slot1.root;
         String s35;
         if (currentWord != null) {
            String string4 = currentWord.text;
            if (string4 != null) {
               s35 = string4.substring(0, 1);
            } else {
               s35 = null;
            }
         } else {
            s35 = null;
         }
         bindSenseView(relativeLayout, String.valueOf(s35), true);
         String k20;
         if (currentWord != null) {
            String string4 = currentWord.text;
            if (string4 != null) {
               k20 = string4.substring(1, 2);
            } else {
               k20 = null;
            }
         } else {
            k20 = null;
         }
         String s36;
         if (currentWord != null) {
            String string4 = currentWord.text;
            if (string4 != null) {
               s36 = string4.substring(0, 1);
            } else {
               s36 = null;
            }
         } else {
            s36 = null;
         }
         // Slots 2 to 5 follow the same rules as in the shorter branches. Each slot k compares its
         // character with the k−1 characters before it.
         if (!Objects.equals(k20, s36)) {
            RelativeLayout relativeLayout2 = (RelativeLayout) this.binding.slot2.root;
            String s37;
            if (currentWord != null) {
               String string5 = currentWord.text;
               if (string5 != null) {
                  s37 = string5.substring(1, 2);
               } else {
                  s37 = null;
               }
            } else {
               s37 = null;
            }
            bindSenseView(relativeLayout2, String.valueOf(s37), true);
         } else {
            ((RelativeLayout) this.binding.slot2.root).setVisibility(View.GONE);
         }
         String k21;
         if (currentWord != null) {
            String string6 = currentWord.text;
            if (string6 != null) {
               k21 = string6.substring(2, 3);
            } else {
               k21 = null;
            }
         } else {
            k21 = null;
         }
         String s38;
         if (currentWord != null) {
            String string6 = currentWord.text;
            if (string6 != null) {
               s38 = string6.substring(0, 1);
            } else {
               s38 = null;
            }
         } else {
            s38 = null;
         }
         if (!Objects.equals(k21, s38)) {
            String k22;
            if (currentWord != null) {
               String string7 = currentWord.text;
               if (string7 != null) {
                  k22 = string7.substring(2, 3);
               } else {
                  k22 = null;
               }
            } else {
               k22 = null;
            }
            String s39;
            if (currentWord != null) {
               String string7 = currentWord.text;
               if (string7 != null) {
                  s39 = string7.substring(1, 2);
               } else {
                  s39 = null;
               }
            } else {
               s39 = null;
            }
            if (!Objects.equals(k22, s39)) {
               RelativeLayout relativeLayout4 = (RelativeLayout) this.binding.slot3.root;
               String s40;
               if (currentWord != null) {
                  String string8 = currentWord.text;
                  if (string8 != null) {
                     s40 = string8.substring(2, 3);
                  } else {
                     s40 = null;
                  }
               } else {
                  s40 = null;
               }
               bindSenseView(relativeLayout4, String.valueOf(s40), true);
            } else {
               ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot3.root).setVisibility(View.GONE);
         }
         String k23;
         if (currentWord != null) {
            String string9 = currentWord.text;
            if (string9 != null) {
               k23 = string9.substring(3, 4);
            } else {
               k23 = null;
            }
         } else {
            k23 = null;
         }
         String s41;
         if (currentWord != null) {
            String string9 = currentWord.text;
            if (string9 != null) {
               s41 = string9.substring(0, 1);
            } else {
               s41 = null;
            }
         } else {
            s41 = null;
         }
         if (!Objects.equals(k23, s41)) {
            String k24;
            if (currentWord != null) {
               String string10 = currentWord.text;
               if (string10 != null) {
                  k24 = string10.substring(3, 4);
               } else {
                  k24 = null;
               }
            } else {
               k24 = null;
            }
            String s42;
            if (currentWord != null) {
               String string10 = currentWord.text;
               if (string10 != null) {
                  s42 = string10.substring(1, 2);
               } else {
                  s42 = null;
               }
            } else {
               s42 = null;
            }
            if (!Objects.equals(k24, s42)) {
               String k25;
               if (currentWord != null) {
                  String string11 = currentWord.text;
                  if (string11 != null) {
                     k25 = string11.substring(3, 4);
                  } else {
                     k25 = null;
                  }
               } else {
                  k25 = null;
               }
               String s43;
               if (currentWord != null) {
                  String string11 = currentWord.text;
                  if (string11 != null) {
                     s43 = string11.substring(2, 3);
                  } else {
                     s43 = null;
                  }
               } else {
                  s43 = null;
               }
               if (!Objects.equals(k25, s43)) {
                  RelativeLayout relativeLayout5 = (RelativeLayout) this.binding.slot4.root;
                  String s44;
                  if (currentWord != null) {
                     String string12 = currentWord.text;
                     if (string12 != null) {
                        s44 = string12.substring(3, 4);
                     } else {
                        s44 = null;
                     }
                  } else {
                     s44 = null;
                  }
                  bindSenseView(relativeLayout5, String.valueOf(s44), true);
               } else {
                  ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot4.root).setVisibility(View.GONE);
         }
         String k26;
         if (currentWord != null) {
            String string13 = currentWord.text;
            if (string13 != null) {
               k26 = string13.substring(4, 5);
            } else {
               k26 = null;
            }
         } else {
            k26 = null;
         }
         String s45;
         if (currentWord != null) {
            String string13 = currentWord.text;
            if (string13 != null) {
               s45 = string13.substring(0, 1);
            } else {
               s45 = null;
            }
         } else {
            s45 = null;
         }
         if (!Objects.equals(k26, s45)) {
            String k27;
            if (currentWord != null) {
               String string14 = currentWord.text;
               if (string14 != null) {
                  k27 = string14.substring(4, 5);
               } else {
                  k27 = null;
               }
            } else {
               k27 = null;
            }
            String s46;
            if (currentWord != null) {
               String string14 = currentWord.text;
               if (string14 != null) {
                  s46 = string14.substring(1, 2);
               } else {
                  s46 = null;
               }
            } else {
               s46 = null;
            }
            if (!Objects.equals(k27, s46)) {
               String k28;
               if (currentWord != null) {
                  String string15 = currentWord.text;
                  if (string15 != null) {
                     k28 = string15.substring(4, 5);
                  } else {
                     k28 = null;
                  }
               } else {
                  k28 = null;
               }
               String s47;
               if (currentWord != null) {
                  String string15 = currentWord.text;
                  if (string15 != null) {
                     s47 = string15.substring(2, 3);
                  } else {
                     s47 = null;
                  }
               } else {
                  s47 = null;
               }
               if (!Objects.equals(k28, s47)) {
                  String k29;
                  if (currentWord != null) {
                     String string16 = currentWord.text;
                     if (string16 != null) {
                        k29 = string16.substring(4, 5);
                     } else {
                        k29 = null;
                     }
                  } else {
                     k29 = null;
                  }
                  String s48;
                  if (currentWord != null) {
                     String string17 = currentWord.text;
                     if (string17 != null) {
                        s48 = string17.substring(3, 4);
                     } else {
                        s48 = null;
                     }
                  } else {
                     s48 = null;
                  }
                  if (!Objects.equals(k29, s48)) {
                     RelativeLayout relativeLayout6 = (RelativeLayout) this.binding.slot5.root;
                     String s49;
                     if (currentWord != null) {
                        String string18 = currentWord.text;
                        if (string18 != null) {
                           s49 = string18.substring(4, 5);
                        } else {
                           s49 = null;
                        }
                     } else {
                        s49 = null;
                     }
                     bindSenseView(relativeLayout6, String.valueOf(s49), true);
                  } else {
                     ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
                  }
               } else {
                  ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot5.root).setVisibility(View.GONE);
         }
         // Character 5 is compared with characters 0 to 4, so a full six-character word needs
         // 0+1+2+3+4+5 = 15 comparisons in total. For example, "ABCDEF" fills all six slots, and
         // "AAAAAA" fills slot1 only.
         String k30;
         if (currentWord != null) {
            String string19 = currentWord.text;
            if (string19 != null) {
               k30 = string19.substring(5, 6);
            } else {
               k30 = null;
            }
         } else {
            k30 = null;
         }
         String s50;
         if (currentWord != null) {
            String string19 = currentWord.text;
            if (string19 != null) {
               s50 = string19.substring(0, 1);
            } else {
               s50 = null;
            }
         } else {
            s50 = null;
         }
         if (!Objects.equals(k30, s50)) {
            String k31;
            if (currentWord != null) {
               String string20 = currentWord.text;
               if (string20 != null) {
                  k31 = string20.substring(5, 6);
               } else {
                  k31 = null;
               }
            } else {
               k31 = null;
            }
            String s51;
            if (currentWord != null) {
               String string20 = currentWord.text;
               if (string20 != null) {
                  s51 = string20.substring(1, 2);
               } else {
                  s51 = null;
               }
            } else {
               s51 = null;
            }
            if (!Objects.equals(k31, s51)) {
               String k32;
               if (currentWord != null) {
                  String string21 = currentWord.text;
                  if (string21 != null) {
                     k32 = string21.substring(5, 6);
                  } else {
                     k32 = null;
                  }
               } else {
                  k32 = null;
               }
               String s52;
               if (currentWord != null) {
                  String string21 = currentWord.text;
                  if (string21 != null) {
                     s52 = string21.substring(2, 3);
                  } else {
                     s52 = null;
                  }
               } else {
                  s52 = null;
               }
               if (!Objects.equals(k32, s52)) {
                  String k33;
                  if (currentWord != null) {
                     String string22 = currentWord.text;
                     if (string22 != null) {
                        k33 = string22.substring(5, 6);
                     } else {
                        k33 = null;
                     }
                  } else {
                     k33 = null;
                  }
                  String s53;
                  if (currentWord != null) {
                     String string23 = currentWord.text;
                     if (string23 != null) {
                        s53 = string23.substring(3, 4);
                     } else {
                        s53 = null;
                     }
                  } else {
                     s53 = null;
                  }
                  if (!Objects.equals(k33, s53)) {
                     String k34;
                     if (currentWord != null) {
                        String string24 = currentWord.text;
                        if (string24 != null) {
                           k34 = string24.substring(5, 6);
                        } else {
                           k34 = null;
                        }
                     } else {
                        k34 = null;
                     }
                     String s54;
                     if (currentWord != null) {
                        String string25 = currentWord.text;
                        if (string25 != null) {
                           s54 = string25.substring(4, 5);
                        } else {
                           s54 = null;
                        }
                     } else {
                        s54 = null;
                     }
                     // Last of the five checks for slot6. It is reached only when character 5
                     // differs from characters 0 to 3.
                     if (!Objects.equals(k34, s54)) {
                        RelativeLayout relativeLayout7 = (RelativeLayout) this.binding.slot6.root;
                        String s55;
                        if (currentWord != null) {
                           String string26 = currentWord.text;
                           if (string26 != null) {
                              s55 = string26.substring(5, 6);
                           } else {
                              s55 = null;
                           }
                        } else {
                           s55 = null;
                        }
                        bindSenseView(relativeLayout7, String.valueOf(s55), true);
                     } else {
                        ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
                     }
                  } else {
                     ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
                  }
               } else {
                  ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
               }
            } else {
               ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
            }
         } else {
            ((RelativeLayout) this.binding.slot6.root).setVisibility(View.GONE);
         }
         // resultView is shown even when slots 2 to 6 were all hidden as repeats, because slot1 is
         // always bound for lengths 2 to 6.
         this.binding.resultView.setVisibility(View.VISIBLE);
         return;
      } else {
         // This branch covers a null word, null text, empty text, and text longer than six units.
         // A seven-character word shows nothing at all, not just its first six characters.
         DictionaryBinding views = this.binding;

         // This undoes the VISIBLE set before the length checks. The message text from an earlier
         // call is kept, but it is no longer shown.
         views.messageView.setVisibility(View.GONE);
         // Unlike the kind 33 path, this one also hides resultView, so no result from a previous
         // word stays on screen.
         views.resultView.setVisibility(View.GONE);
         ((RelativeLayout) views.slot1.root).setVisibility(View.GONE);
         ((RelativeLayout) views.slot2.root).setVisibility(View.GONE);
         ((RelativeLayout) views.slot3.root).setVisibility(View.GONE);
         ((RelativeLayout) views.slot4.root).setVisibility(View.GONE);
         ((RelativeLayout) views.slot5.root).setVisibility(View.GONE);
         ((RelativeLayout) views.slot6.root).setVisibility(View.GONE);
      }
   }

}
