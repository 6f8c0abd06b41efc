package unnamed

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import es.cyrodor.hskdictionarylite.DictionaryApplication
import es.cyrodor.hskdictionarylite.R

/**
 * Base for dictionary screens that host tutorial overlays inside containerLayout. showTutorial
 * picks the step content from a flag name.
 */
abstract class BaseDictionaryActivity : BaseActivity(), View.OnClickListener, TutorialHost, ContentListener, ActionListener {

    var containerLayout: RelativeLayout? = null
    var isBackPending = false
    var startedFromPendingCall = false
    var leftTip: ActionTask? = null
    var bottomTip: ActionTask? = null
    var lastShownMillis = -1L
    var lastSeenId = -1L

    /**
     * Flags are matched ignoring case, and flags already recorded as shown are skipped. Every path
     * that gets past the two guards ends by syncing isBackPending with the overlay visibility.
     */
    override fun showTutorial(flag: String, shouldCount: Boolean) {
        // This guard runs before the stored-flag check. With version 13 and shouldCount false the
        // call does nothing at all, not even the visibility update at the end.
        if (DictionaryApplication.version == 13 && !shouldCount) return
        if (StudyOptions.isTutorialShown(this, flag)) return

        // The container is read once here, and the helpers below use this snapshot. A null
        // container gives null views, which the loop skips.
        val container = containerLayout
        // Both entries are null when the container is null or lacks the view, so the typeface loop
        // has nothing to set.
        val textViews = arrayOf<TextView?>(
            container?.findViewById(R.id.check),
            container?.findViewById(R.id.selectSound)
        )
        val typeface: Typeface? = Fonts.fontMedium

        for (textView in textViews) {
            textView?.typeface = typeface
        }

        // Both create-account flags share this helper. The key passed in identifies which of the
        // two started the flow.
        fun startCreateAccount(key: String) {
            AppUtils3.showCreateAccountTutorial(this, container, this, key)
        }

        // Each step passes the animation asset path, title, body, button text and the key it is
        // stored under.
        fun showStep(animationRes: String, leftTitle: String, leftText: String, rightText: String, key: String) {
            AppUtils3.showTutorialStep(this, container, animationRes, leftTitle, leftText, rightText, key, this)
        }

        // Notify only when the tutorial overlay's visibility actually changes
        fun updateTutorialVisibility() {
            // This reads the containerLayout property again rather than the local snapshot, and a
            // null layout counts as hidden.
            val shown = containerLayout?.visibility == View.VISIBLE
            // isBackPending holds the last overlay visibility reported. The callback fires only on
            // a real change, so two calls in a row while shown notify once.
            if (isBackPending != shown) {
                isBackPending = shown
                onTutorialVisibilityChanged()
            }
        }

        // The two create-account flags each hand their own key to the same flow, then sync
        // visibility.
        if (flag.equals("SHOW_CREATE_ACCOUNT", ignoreCase = true)) {
            startCreateAccount("SHOW_CREATE_ACCOUNT")
            updateTutorialVisibility()
            return
        }

        if (flag.equals("SHOW_CREATE_ACCOUNT_FROM_COURSE", ignoreCase = true)) {
            startCreateAccount("SHOW_CREATE_ACCOUNT_FROM_COURSE")
            updateTutorialVisibility()
            return
        }

        if (flag.equals("TUTORIAL_HSK_V3_2026_ONBOARDING", ignoreCase = true)) {
            // A null container skips the whole setup, but visibility is still synced below.
            if (container != null) {
                try {
                    // INVISIBLE hides the overlay but keeps its layout space, unlike GONE.
                    container.findViewById<View>(R.id.overlay).visibility = View.INVISIBLE

                    val check = container.findViewById<Button>(R.id.selectSound)
                    check.isClickable = false
                    val selectSection = container.findViewById<Button>(R.id.check)
                    container.findViewById<LinearLayout>(R.id.tutorial_select_section).visibility = View.VISIBLE

                    // Three TutorialClickListener constructor forms appear in this branch. The
                    // trailing int (0 here, 2 for the container) is passed as given.
                    selectSection.setOnClickListener(TutorialClickListener(this, container, this, 0))
                    val version = DictionaryApplication.version
                    // Versions 1, 21, 4 and 24 use the bn2 colour pair. All others use
                    // background2. In both cases the accessible-colours setting swaps in its own
                    // colour.
                    if (version != 1 && version != 21 && version != 4 && version != 24) {
                        check.background = if (StudyOptions.isAccessibleColorsEnabled(this)) Backgrounds.createRoundedBackground(this, getColor(R.color.background_accessible)) else Backgrounds.createRoundedBackground(this, getColor(R.color.background2))
                    } else {
                        check.background = if (StudyOptions.isAccessibleColorsEnabled(this)) Backgrounds.createRoundedBackground(this, getColor(R.color.background_accessible_bn2)) else Backgrounds.createRoundedBackground(this, getColor(R.color.background_bn2))
                    }
                    selectSection.background = Backgrounds.createRoundedBackground(this, getColor(R.color.selected2))

                    val actionText = container.findViewById<TextView>(R.id.title2)
                    val tvStart = container.findViewById<TextView>(R.id.tvSub)
                    val animation = container.findViewById<LottieAnimationView>(R.id.animation)

                    tvStart?.typeface = Fonts.fontRegular
                    actionText?.typeface = Fonts.fontMedium
                    // Versions 4, 5 and 13 each have their own image. Any other version shows
                    // lotus_44.
                    container.findViewById<ImageView>(R.id.image).setImageResource(when (DictionaryApplication.version) {
                        4 -> R.drawable.lotus_105
                        5 -> R.drawable.lotus_106
                        13 -> R.drawable.lotus_139
                        else -> R.drawable.lotus_44
                    })
                    // actionText and tvStart are dereferenced without a null check here. A missing
                    // view throws and is handled by the catch below.
                    actionText.text = getString(R.string.msg_start)
                    tvStart.text = getString(R.string.msg_ready_study)
                    actionText.visibility = View.VISIBLE
                    tvStart.visibility = View.VISIBLE
                    container.findViewById<ImageView>(R.id.avatar).visibility = View.GONE

                    // Animating alpha from 1 to 1 over zero duration sets tutorial_content fully
                    // opaque at once. This overrides any alpha left from an earlier fade.
                    ObjectAnimator.ofFloat(container.findViewById<View>(R.id.tutorial_content), "alpha", 1f, 1f).setDuration(0).start()
                    // The animation runs only when the view exists. The rest of the setup does not
                    // depend on it.
                    if (animation != null) {
                        animation.visibility = View.VISIBLE
                        AnimationPlayer.playLottieFromAssets(animation, "animations/bingo/PET_EXAM.json")
                    }
                    container.findViewById<View>(R.id.tutorial_select_section).visibility = View.VISIBLE
                    // The container must be visible before updateTutorialVisibility at the end of
                    // this branch reads it. Otherwise the overlay would be reported hidden.
                    container.visibility = View.VISIBLE
                    val startButton = container.findViewById<Button>(R.id.selectSound)
                    startButton?.setOnClickListener(
                        TutorialClickListener(
                            this,
                            this,
                            container
                        )
                    )
                    // The container's own listener handles taps that land outside its child
                    // buttons.
                    container.setOnClickListener(
                        TutorialClickListener(
                            this,
                            container,
                            this,
                            2
                        )
                    )
                } catch (e: Exception) {
                    // Any failure in this setup is printed and logged under "tutorial", and the
                    // branch still goes on to sync visibility.
                    e.printStackTrace()
                    EventLogger.sendFirebaseLog(this, "tutorial")
                }
            }
            updateTutorialVisibility()
            return
        }

        // The intro key comes from StudyOptions on each call and is compared after the fixed
        // onboarding flags. If it ever equals one of those, the earlier branch wins.
        if (flag.equals(StudyOptions.getIntroTutorialKey(this), ignoreCase = true)) {
            AppUtils3.showTutorialIntro(this, this, container)
            updateTutorialVisibility()
            return
        }

        when {
            // Only the first matching branch runs. Each showStep passes the same uppercase key as
            // its flag, so "tutorial_juegos" matches case-insensitively but is stored under
            // "TUTORIAL_JUEGOS".
            flag.equals("TUTORIAL_JUEGOS", ignoreCase = true) -> {
                val tapInstME = getString(R.string.label_games)
                // The step title is passed as the format argument of the instruction string, so
                // the body names the feature it introduces.
                val letsGo = StringResources.getStringResource(R.string.msg_tutorial_games_inst, this, tapInstME)
                val letsCome1M = getString(R.string.msg_I_know_how_to_play)
                showStep("animations/bingo/PET_JOYSTICK.json", tapInstME, letsGo, letsCome1M, "TUTORIAL_JUEGOS")
            }
            flag.equals("TUTORIAL_JUEGOS_PICTURECARDS", ignoreCase = true) -> {
                val label = getString(R.string.picture_cards_title)
                val msg = StringResources.getStringResource(R.string.picture_cards_tutorial, this, label)
                val play = getString(R.string.play_button)
                showStep("animations/bingo/PET_CARDS.json", label, msg, play, "TUTORIAL_JUEGOS_PICTURECARDS")
            }
            flag.equals("TUTORIAL_LECCIONES", ignoreCase = true) -> {
                val title = getString(R.string.tutorial_p25_modal_title)
                showStep(
                    "animations/bingo/PET_BLACKBOARD.json",
                    title,
                    StringUtil.concat("\n", getString(R.string.tutorial_p25_modal_body)),
                    StringUtil.concat("\n", getString(R.string.tutorial_p25_modal_button)),
                    "TUTORIAL_LECCIONES"
                )
            }
            flag.equals("TUTORIAL_CARACTERES", ignoreCase = true) -> {
                var message = getString(R.string.label_characters)
                if (UiUtils.isTablet()) {
                    val dictionary = getString(R.string.tutorial_dictionary)
                    // This only runs on tablets. Every case-sensitive occurrence of the dictionary
                    // word in the label is replaced by the two-panel instruction, and a label
                    // without it stays as is.
                    message = message.replace(dictionary, StringResources.getStringResource(R.string.msg_tutorial_pages_inst_two_panels, this, dictionary), false)
                }
                val title = getString(R.string.title_dictionary_spanish)
                val action = StringResources.getStringResource(R.string.msg_tutorial_characters_inst, this, title)
                // The literal "HSK" in the action text is replaced case-sensitively with the
                // current level name. Text without "HSK" passes through unchanged.
                showStep("animations/bingo/PET_FIND.json", title, message, action.replace("HSK", UiUtils.getLevelName(this, LevelPreferences.getLevel()), false), "TUTORIAL_CARACTERES")
            }
            flag.equals("TUTORIAL_EXPRESATE", ignoreCase = true) -> {
                val title = getString(R.string.word_phrase_bank)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_phrase_bank_inst, this, title)
                val go = getString(R.string.msg_tutorial_phrase_bank_button)
                showStep("animations/bingo/PET_TEXTING.json", title, msg, go, "TUTORIAL_EXPRESATE")
            }
            flag.equals("TUTORIAL_PROGRESO", ignoreCase = true) -> {
                val title = getString(R.string.label_tab_progress)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_progress_inst, this, title)
                val go = getString(R.string.msg_go_forward)
                showStep("animations/bingo/PET_EXAM.json", title, msg, go, "TUTORIAL_PROGRESO")
            }
            flag.equals("TUTORIAL_LOGROS", ignoreCase = true) -> {
                val title = getString(R.string.title_achievements)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_achievements_inst, this, title)
                val go = getString(R.string.msg_go_gaming_zone)
                showStep("animations/bingo/PET_ACHIEVEMENT.json", title, msg, go, "TUTORIAL_LOGROS")
            }
            flag.equals("TUTORIAL_MULTI_OPCION", ignoreCase = true) -> {
                // Version 13 is checked separately here. Both arms pass the same resources and
                // animation.
                if (DictionaryApplication.version == 13) {
                    val title = getString(R.string.title_tutorial_multi_option)
                    val msg = StringResources.getStringResource(R.string.msg_tutorial_multi_option_inst, this, title)
                    val go = getString(R.string.msg_i_got_it)
                    showStep("animations/bingo/PET_MULTI_OPTION.json", title, msg, go, "TUTORIAL_MULTI_OPCION")
                } else {
                    val titleM = getString(R.string.title_tutorial_multi_option)
                    val msgM = StringResources.getStringResource(R.string.msg_tutorial_multi_option_inst, this, titleM)
                    val goM = getString(R.string.msg_i_got_it)
                    showStep("animations/bingo/PET_MULTI_OPTION.json", titleM, msgM, goM, "TUTORIAL_MULTI_OPCION")
                }
            }
            flag.equals("TUTORIAL_MULTI_OPCION_PINYIN", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_multi_option_pinyin)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_multi_option_pinyin_inst, this, title)
                val go = getString(R.string.msg_tutorial_multi_option_pinyin_button)
                showStep("animations/bingo/PET_HANZI_CHOICE.json", title, msg, go, "TUTORIAL_MULTI_OPCION_PINYIN")
            }
            flag.equals("TUTORIAL_RELLENA_HUECO", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_fill_the_gap)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_fill_the_gap_inst, this, title)
                val go = getString(R.string.msg_go_mess_around)
                showStep("animations/bingo/PET_MAHJONG.json", title, msg, go, "TUTORIAL_RELLENA_HUECO")
            }
            flag.equals("TUTORIAL_ORDENA_FRASE", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_order_sentence)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_order_sentence_inst, this, title)
                val go = getString(R.string.msg_tutorial_order_sentence_button)
                showStep("animations/bingo/PET_TEXTING.json", title, msg, go, "TUTORIAL_ORDENA_FRASE")
            }
            flag.equals("TUTORIAL_TRAZOS", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_strokes)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_strokes_inst, this, title)
                val go = getString(R.string.msg_tutorial_strokes_button)
                showStep("animations/bingo/PET_BRUSH_WHITE.json", title, msg, go, "TUTORIAL_TRAZOS")
            }
            flag.equals("TUTORIAL_CONTADOR_TRAZOS", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_stroke_counter)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_stroke_counter_inst, this, title)
                val go = getString(R.string.msg_tutorial_stroke_counter_button)
                showStep("animations/bingo/PET_STROKE_COUNT.json", title, msg, go, "TUTORIAL_CONTADOR_TRAZOS")
            }
            flag.equals("TUTORIAL_SIMPLIFICADO_VS_TRADICIONAL", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_characters_type)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_characters_type_inst, this, title)
                val go = getString(R.string.msg_tutorial_characters_type_button)
                showStep("animations/bingo/PET_SIMPLIFIED_VS_TRADITIONAL.json", title, msg, go, "TUTORIAL_SIMPLIFICADO_VS_TRADICIONAL")
            }
            flag.equals("TUTORIAL_TONOS", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_tones)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_tones_inst, this, title)
                val go = getString(R.string.msg_tutorial_tones_button)
                showStep("animations/bingo/PET_EARPHONES.json", title, msg, go, "TUTORIAL_TONOS")
            }
            flag.equals("TUTORIAL_ESCRIBE_PINYIN", ignoreCase = true) -> {
                val title = getString(R.string.title_write_pinyin)
                val msg = StringResources.getStringResource(R.string.msg_write_pinyin_inst, this, title)
                val go = getString(R.string.msg_write_pinyin_button)
                showStep("animations/bingo/PET_WRITE_PINYIN.json", title, msg, go, "TUTORIAL_ESCRIBE_PINYIN")
            }
            flag.equals("TUTORIAL_TABLERO", ignoreCase = true) -> {
                val title = getString(R.string.label_bingo_board)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_board_inst, this, title)
                val go = getString(R.string.msg_show_more)
                showStep("animations/bingo/PET_3_IN_A_ROW.json", title, msg, go, "TUTORIAL_TABLERO")
            }
            flag.equals("TUTORIAL_PICTURE_CARDS", ignoreCase = true) -> {
                val title = getString(R.string.title_picture_cards)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_picture_cards_inst, this, title)
                val go = getString(R.string.msg_deal)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_PICTURE_CARDS")
            }
            flag.equals("TUTORIAL_MULTICARD", ignoreCase = true) -> {
                val title = getString(R.string.title_card_battle)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_multicard_inst, this, title)
                val go = getString(R.string.msg_deal_cards)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_MULTICARD")
            }
            flag.equals("TUTORIAL_PAIR_CARD", ignoreCase = true) -> {
                val title = getString(R.string.title_pair)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_pair_inst, this, title)
                val go = getString(R.string.msg_tutorial_pair_button)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_PAIR_CARD")
            }
            flag.equals("TUTORIAL_PINYIN_CARD", ignoreCase = true) -> {
                val title = getString(R.string.title_pinyin_battle)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_pinyin_battle_inst, this, title)
                val go = getString(R.string.msg_deal_pinyin)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_PINYIN_CARD")
            }
            flag.equals("TUTORIAL_HANZI_CARD", ignoreCase = true) -> {
                val title = getString(R.string.three_cards)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_three_cards_inst, this, title)
                val go = getString(R.string.msg_deal_characters)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_HANZI_CARD")
            }
            flag.equals("TUTORIAL_SPEAKING", ignoreCase = true) -> {
                val title = getString(R.string.label_speaking)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_speaking_inst, this, title)
                val go = getString(R.string.msg_start_speaking)
                showStep("animations/bingo/PET_MEGAPHONE.json", title, msg, go, "TUTORIAL_SPEAKING")
            }
            flag.equals("TUTORIAL_GAMES_SENTENCES", ignoreCase = true) -> {
                val title = getString(R.string.works_sentences)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_works_sentences_inst, this, title)
                val go = getString(R.string.msg_tutorial_works_sentences_button)
                showStep("animations/bingo/PET_MAHJONG.json", title, msg, go, "TUTORIAL_GAMES_SENTENCES")
            }
            flag.equals("TUTORIAL_TRUE_OR_FALSE", ignoreCase = true) -> {
                val title = getString(R.string.label_true_or_false)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_true_or_false_inst, this, title)
                val go = getString(R.string.msg_let_it_hear)
                showStep("animations/bingo/PET_EARPHONES.json", title, msg, go, "TUTORIAL_TRUE_OR_FALSE")
            }
            flag.equals("TUTORIAL_STORIES", ignoreCase = true) -> {
                val title = getString(R.string.label_stories)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_stories_inst, this, title)
                val go = getString(R.string.msg_ok_learning_starts)
                showStep("animations/bingo/PET_READING.json", title, msg, go, "TUTORIAL_STORIES")
            }
            flag.equals("TUTORIAL_STORY_GAMES", ignoreCase = true) -> {
                val title = getString(R.string.label_story_games)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_story_games_inst, this, title)
                val go = getString(R.string.msg_tutorial_story_games_button)
                showStep("animations/bingo/PET_MEGAPHONE.json", title, msg, go, "TUTORIAL_STORY_GAMES")
            }
            flag.equals("TUTORIAL_LISTENING_STORIES", ignoreCase = true) -> {
                val title = getString(R.string.label_listening_stories)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_listening_stories_inst, this, title)
                val go = getString(R.string.msg_tutorial_listening_stories_button)
                showStep("animations/bingo/PET_EARPHONES.json", title, msg, go, "TUTORIAL_LISTENING_STORIES")
            }
            flag.equals("TUTORIAL_ORDER_THE_STORY", ignoreCase = true) -> {
                val title = getString(R.string.title_order_the_story)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_ostb_inst, this, title)
                val go = getString(R.string.msg_tutorial_ostb_button)
                showStep("animations/bingo/PET_3_IN_A_ROW.json", title, msg, go, "TUTORIAL_ORDER_THE_STORY")
            }
            flag.equals("TUTORIAL_WRITE_THE_STORY", ignoreCase = true) -> {
                val title = getString(R.string.title_write_story)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_wts_inst, this, title)
                val go = getString(R.string.msg_tutorial_wts_button)
                showStep("animations/bingo/PET_TEXTING.json", title, msg, go, "TUTORIAL_WRITE_THE_STORY")
            }
            flag.equals("TUTORIAL_COURSE_MENU", ignoreCase = true) -> {
                val titleM = getString(R.string.t_tutorial_course_menu_title)
                // Only version 1 gets the shorter menu title. The marble route label becomes the
                // step title and the menu title becomes the button text, the reverse of the usual
                // title/button order.
                val titleMenuM = if (DictionaryApplication.version == 1) getString(R.string.t_tutorial_course_menu_title_menu_min) else titleM
                val goM = getString(R.string.label_marble_route)
                val msgM = StringResources.getStringResource(R.string.msg_tutorial_course_menu_inst, this, goM)
                // Argument order here is title = marble route label, right text = menu title.
                showStep("animations/bingo/PET_STUDY.json", goM, msgM, titleMenuM, "TUTORIAL_COURSE_MENU")
            }
            flag.equals("TUTORIAL_STORY_DETAIL", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_audios_story)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_storyline_inst, this, title)
                val go = getString(R.string.msg_tutorial_storyline_button)
                showStep("animations/bingo/PET_MEGAPHONE.json", title, msg, go, "TUTORIAL_STORY_DETAIL")
            }
            flag.equals("TUTORIAL_COMMON_MISTAKES", ignoreCase = true) -> {
                val title = getString(R.string.work_common_mistakes)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_common_mistakes_inst, this, title)
                val go = getString(R.string.msg_tutorial_common_mistakes_button)
                showStep("animations/bingo/PET_MISTAKES.json", title, msg, go, "TUTORIAL_COMMON_MISTAKES")
            }
            flag.equals("TUTORIAL_HSK_PROGRESS", ignoreCase = true) -> {
                val title = getString(R.string.label_tab_dictionary_statistics)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_hsk_statistics_inst, this, title)
                val go = getString(R.string.msg_tutorial_hsk_statistics_button)
                showStep("animations/bingo/PET_MASTERY_WORDS.json", title, msg, go, "TUTORIAL_HSK_PROGRESS")
            }
            flag.equals("TUTORIAL_EXAMS", ignoreCase = true) -> {
                val title = getString(R.string.title_exams)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_exams_inst, this, title)
                val go = getString(R.string.msg_tutorial_exams_button)
                showStep("animations/bingo/PET_EXAM.json", title, msg, go, "TUTORIAL_EXAMS")
            }
            flag.equals("TUTORIAL_DO_THE_CARD_MATCH", ignoreCase = true) -> {
                val title = getString(R.string.label_pair_cards)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_pair_cards_inst, this, title)
                val go = getString(R.string.msg_tutorial_pair_cards_button)
                showStep("animations/bingo/PET_CARDS.json", title, msg, go, "TUTORIAL_DO_THE_CARD_MATCH")
            }
            flag.equals("TUTORIAL_STARRED_LIST", ignoreCase = true) -> {
                // Version 13 shows the starred-versus-definitions body. Other versions show the
                // starred-list instructions, with the same title and button.
                if (DictionaryApplication.version == 13) {
                    val titleM = getString(R.string.starred)
                    val msgM = StringResources.getStringResource(R.string.tutorial_starred_vs_definitions, this, titleM)
                    val titleMenuM = getString(R.string.msg_got_it)
                    showStep("animations/bingo/PET_OK.json", titleM, msgM, titleMenuM, "TUTORIAL_STARRED_LIST")
                } else {
                    val titleM = getString(R.string.starred)
                    val msgM = StringResources.getStringResource(R.string.msg_tutorial_starred_list_inst, this, titleM)
                    val titleMenuM = getString(R.string.msg_got_it)
                    showStep("animations/bingo/PET_OK.json", titleM, msgM, titleMenuM, "TUTORIAL_STARRED_LIST")
                }
            }
            flag.equals("TUTORIAL_DICTIONARY_WORD", ignoreCase = true) -> {
                val title = getString(R.string.title_tutorial_audios_dictionary)
                // The body here is a title_ resource formatted with the step title, not a msg_
                // resource like the other steps.
                val msg = StringResources.getStringResource(R.string.title_tutorial_word_panel_word, this, title)
                val go = getString(R.string.title_tutorial_word_panel_word_2)
                showStep("animations/bingo/PET_READING.json", title, msg, go, "TUTORIAL_DICTIONARY_WORD")
            }
            flag.equals("TUTORIAL_EXPRESATE_WORD_VOCABULARY", ignoreCase = true) -> {
                val title = getString(R.string.tutorial_expresate_word_vocabulary)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_hsk_vocabulary_list_inst, this, title)
                val go = getString(R.string.msg_word_list_first_word)
                showStep("animations/bingo/PET_TEXTING.json", title, msg, go, "TUTORIAL_EXPRESATE_WORD_VOCABULARY")
            }
            flag.equals("TUTORIAL_COURSE", ignoreCase = true) -> {
                val title = getString(R.string.msg_tutorial_title_course_menu_course)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_course_inst, this, title)
                val go = getString(R.string.msg_show_course_menu)
                showStep("animations/bingo/PET_READING.json", title, msg, go, "TUTORIAL_COURSE")
            }
            flag.equals("TUTORIAL_COURSE_DETAIL", ignoreCase = true) -> {
                val title = getString(R.string.title_word_list_first_char)
                val msg = StringResources.getStringResource(R.string.msg_tutorial_course_detail_inst, this, title)
                val go = getString(R.string.msg_tutorial_course_detail_button)
                showStep("animations/bingo/PET_BRUSH_WHITE.json", title, msg, go, "TUTORIAL_COURSE_DETAIL")
            }
        }
        // This shared tail runs after every branch of the when, including when no flag matches. An
        // unknown flag still reports the current overlay visibility.
        updateTutorialVisibility()
    }

}
