/*
 * Shows a grid of picture flashcards, one per CardImage in items, each either hidden or revealed.
 * The constructor reads the user's settings and the card resources once, and derives the card size
 * in pixels from the screen width and the span count. onBindViewHolder first wires the click
 * listeners to match the card's revealed flag. It then lays the card out either compactly, with a
 * picture loaded through Glide at card size, or in full, with hanzi, pinyin, translation and a
 * picture set directly. Last it applies the lock style, the border and, for the card matching
 * selectedId, the shine animation. setSelectedId, toggleSelection and notifyItemById rebind only
 * the rows whose answer id changed, while openDetail and speakWord carry a card's word into the
 * full-screen view and into audio or text-to-speech.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;

public final class ListAdapter2 extends RecyclerAdapterBase {
    /**
     * Backing list, read element by element as CardImage; it may be null, in which case
     * getItemCount returns 0 and binding does nothing.
     */
    public final ArrayList items;
    public final boolean compactMode;
    public final boolean courseMode;
    /**
     * Together with courseSettings, only copied into the full-screen intent when courseMode is
     * set.
     */
    public final Course courseInfo;
    public final Lesson courseSettings;

    /**
     * Answer id of the card that plays the shine animation while revealed; changed only through
     * setSelectedId, which rebinds the affected rows.
     */
    public Integer selectedId;

    /**
     * Read from isAdminMode; in the shown code it only gates shuffleReveal during binding.
     */
    public final boolean isWideScreen;
    public final int strokeColor;
    public final int dimTextColor;
    public final int defaultTextColor;
    /**
     * Radius for full cards, while selectedCornerRadius is used for compact ones; updateForeground
     * derives the border radius from whichever the card has.
     */
    public final float cornerRadius;
    public final float selectedCornerRadius;
    public final int itemPadding;
    /**
     * Target size for Glide decoding in compact mode; both values are kept at 1 or more, and the
     * height follows a 3:4 width-to-height ratio.
     */
    public final int cardWidth;
    public final int cardHeight;
    public final FlashcardListView listView;

    public final boolean useStroke;
    public final DisplayMetrics metrics;
    public final int strokeWidth;
    /** The cards show traditional hanzi and pinyin in the chosen transcription, as the settings say. */
    public boolean useTraditional;
    /**
     * Passed to TextFormatter2.formatPinyin for each revealed full card.
     */
    public int pinyinMode;
    /** The background of a hidden card, or of one whose picture gives no colour. */
    public final int defaultBackgroundColor;
    /** In a course the first tap on a hidden card reveals it, and the task counts the reveal. */
    public final boolean revealMode;
    /** A test switch (with isWideScreen): each bind shows or hides the card at random. */
    public boolean shuffleReveal;
    /** While set, a tap picks a card (the highlighted selectedId) instead of turning it. */
    public boolean selectionMode;

    public ListAdapter2(
            FlashcardListView listView,
            ArrayList items,
            boolean compactMode,
            boolean courseMode,
            Course courseInfo,
            Lesson courseSettings
    ) {
        this.items = items;
        this.compactMode = compactMode;
        this.courseMode = courseMode;
        this.courseInfo = courseInfo;
        this.courseSettings = courseSettings;

        // Fields that are final must be assigned here, so every value a bind needs is computed
        // once and reused for every card.
        this.isWideScreen = AppDataAccess.getInstance().isAdminMode(listView);
        this.strokeColor = listView.getColor(R.color.yellow_starrate);
        this.dimTextColor = Color.parseColor("#CCFFFFFF");
        this.defaultTextColor = Color.WHITE;
        this.defaultBackgroundColor = listView.getColor(R.color.flashcard_full_screen_get_color_0);
        this.revealMode = courseMode;

        // Both settings loaders run before any bind, so the first cards already use the stored
        // hanzi and pinyin choices.
        RecyclerAdapterBase.prepareResources(listView);
        this.loadCharacterSettings(listView);
        this.loadPinyinSettings(listView);

        this.cornerRadius = listView.getResources().getDimensionPixelSize(R.dimen.card_corner_radius);
        this.selectedCornerRadius = listView.getResources().getDimensionPixelSize(R.dimen.list_small_card_corner_radius);
        this.itemPadding = listView.getResources().getDimensionPixelSize(R.dimen.card_padding);

        // A span count below 1 is raised to 1 so the width division below cannot divide by zero.
        int spanCount = listView.getResources().getInteger(R.integer.flashcard_list_span_count);
        if (spanCount < 1) {
            spanCount = 1;
        }
        DisplayMetrics displayMetrics = listView.getResources().getDisplayMetrics();
        int dw = listView.getResources().getDimensionPixelSize(R.dimen.rv_horizontal_padding);
        // Worked example: a screen 1080 px wide, span 3, horizontal padding 16 and item padding 8
        // give paddings = 48 and width = 360 - 48 = 312, before it is capped at card_max_width.
        int paddings = dw * 2 + this.itemPadding * 2;
        int width = (displayMetrics.widthPixels / spanCount) - paddings;
        if (width < 1) {
            width = 1;
        }
        int max = listView.getResources().getDimensionPixelSize(R.dimen.card_max_width);
        if (width > max) {
            width = max;
        }
        this.cardWidth = width < 1 ? 1 : width;
        // Integer division truncates: a width of 313 gives 1252 / 3 = 417.
        int height = (this.cardWidth * 4) / 3;
        this.cardHeight = height < 1 ? 1 : height;

        this.listView = listView;
        // Read once, so a change to the border setting shows only in a new adapter.
        this.useStroke = listView.isCardBorderEnabled();
        DisplayMetrics jm = listView.getResources().getDisplayMetrics();
        this.metrics = jm;
        int px = listView.getResources().getDimensionPixelSize(R.dimen.stroke_width);
        // getDimensionPixelSize already returns pixels for the current density, so the value is
        // used as is.
        this.strokeWidth = px;
    }

    @Override
    public final int getItemCount() {
        ArrayList it = this.items;
        return it != null ? it.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PictureCardViewHolder holder0 = (PictureCardViewHolder) holder;
        View view0 = holder0.contentView;
        TextView view1 = holder0.translationText;
        TextView view2 = holder0.pinyinText;
        View view3 = holder0.hiddenOverlay;
        ImageView view4 = holder0.imageView;
        View view5 = holder0.revealButton;
        View view6 = holder0.maximizeButton;
        CardView cv = holder0.cardView;

        LottieAnimationView animationView = holder0.shineAnimation;
        // A recycled holder may still be playing the previous card's shine, so it is stopped and
        // hidden before the new card decides whether to show it.
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);

        AnimationHelper.loadAnimation(Color.BLACK, 0, holder0.maximizeAnimation, "animations/buttons/btn_maximize.json");

        ArrayList it = this.items;
        if (it != null) {
            int pos = holder0.getBindingAdapterPosition();
            int size = it.size();
            // Returns without touching the views when the binding position lies at or past the end
            // of the list.
            if (pos >= size) {
                return;
            }
            Object item = it.get(holder0.getBindingAdapterPosition());
            boolean shouldOpenDetail = ((CardImage) item).revealed;
            // Revealed cards open detail by click, long click or the maximize button; hidden cards
            // drop those listeners and leave only the reveal button active.
            if (shouldOpenDetail) {
                cv.setOnLongClickListener(new CardLongClickListener(this, holder0, 0));
                // Listeners are cleared before new ones are set so that none from the card
                // previously bound to this holder survives.
                view6.setOnTouchListener(null);
                view6.setOnClickListener(null);
                view6.setEnabled(true);
                view6.setOnClickListener(new ClickListener(2, holder0, this));
                cv.setOnClickListener(new OnClickDispatcher(this, holder0, (CardImage) item, 1));
            } else {
                view6.setOnTouchListener(null);
                view6.setOnClickListener(null);
                view6.setEnabled(false);
                cv.setOnClickListener(null);
                cv.setOnLongClickListener(null);
                view5.setOnClickListener(new ClickListener(3, this, (CardImage) item));
            }

            if (this.compactMode) {
                Object item2 = it.get(holder0.getBindingAdapterPosition());
                // getClass on the element throws NullPointerException for a null entry, so a null
                // card fails here rather than later in the cast use.
                item2.getClass();
                CardImage listItem = (CardImage) item2;
                view4.setPadding(this.itemPadding, 0, this.itemPadding, 0);
                cv.setRadius(this.selectedCornerRadius);
                view6.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                // With both switches on, the revealed flag is overwritten at random on each bind,
                // so the same card can flip on every scroll.
                boolean shuffle = this.isWideScreen && this.shuffleReveal;
                if (shuffle) {
                    listItem.revealed = new Random().nextBoolean();
                }
                // The variable is named hidden but holds the revealed flag; true means the picture
                // side is shown.
                boolean hidden = listItem.revealed;
                if (!hidden) {
                    view0.setBackgroundColor(Color.BLACK);
                    // Clearing Glide before the holder shows a hidden card means a load still
                    // running for its previous card does not put a picture into this view.
                    GlideUtils.clearView(view4);
                    holder0.boundImageId = -1;
                    view4.setImageDrawable(null);
                    view4.setVisibility(View.GONE);
                    view5.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                } else {
                    int imageRes = listItem.imageRes;
                    boolean shouldLoadImage = false;
                    // A picture is requested only when the card has a resource and it differs from
                    // the per-version default; versions 4, 5 and 13 each select their own default,
                    // while 1 and any other value share one.
                    if (imageRes != 0) {
                        // Default picture resource for the current app version
                        int version = DictionaryApplication.appVersion;
                        int defaultImage = version != 1 ? version != 4 ? version != 5 ? version != 13 ? 2131231449 : 2131231456 : 2131231453 : 2131231452 : 2131231449;
                        if (imageRes != defaultImage) {
                            shouldLoadImage = true;
                        }
                    }
                    if (shouldLoadImage) {
                        WordEntry2 answer = listItem.answer;
                        int id = answer != null ? answer.id : -1;
                        GlideUtils.clearView(view4);
                        view4.setImageDrawable(null);
                        // PictureLoadCallback receives this id along with the holder; it is -1
                        // when the card has no answer.
                        holder0.boundImageId = id;
                        view4.setVisibility(View.VISIBLE);
                        PictureLoadCallback listener = new PictureLoadCallback(holder0, id, listItem, this);
                        int sizeW = this.cardWidth < 1 ? 1 : this.cardWidth;
                        int sizeH = this.cardHeight < 1 ? 1 : this.cardHeight;
                        // Decodes at card size in RGB_565, which stores two bytes per pixel
                        // instead of the four of ARGB_8888, stops GIF animation, and caches the
                        // transformed result on disk.
                        RequestOptions options = new RequestOptions()
                                .signature(GlideUtils.getRequestSignature(view4))
                                .override(sizeW, sizeH)
                                .fitCenter()
                                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                                .priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
                        RequestManager glide = Glide.with(view4);
                        Context context = view4.getContext();
                        // The request is keyed by the integer resource, themed with the view's
                        // context, and reports through ImageLoadListener to the callback above.
                        glide.load(Integer.valueOf(imageRes))
                                .theme(context.getTheme())
                                .signature(AndroidResourceSignature.obtain(context))
                                .apply(options)
                                .listener(new ImageLoadListener(listener))
                                .into(view4);
                    } else {
                        GlideUtils.clearView(view4);
                        holder0.boundImageId = -1;
                        view4.setImageDrawable(null);
                        view4.setVisibility(View.VISIBLE);
                    }
                    // In compact mode a card whose colour is not yet known, and that is waiting on
                    // a Glide load, only gets the default background here.
                    this.updateBackgroundColor(holder0, (CardImage) it.get(holder0.getBindingAdapterPosition()));
                    view5.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                }
                this.applyCardStyle(holder0, listItem);
                this.updateForeground(holder0);
            } else {
                Object item2 = it.get(holder0.getBindingAdapterPosition());
                item2.getClass();
                CardImage listItem = (CardImage) item2;
                // Full mode fills the three texts first, each left empty when hidden so a recycled
                // holder keeps no old word.
                if (this.isWideScreen && this.shuffleReveal) {
                    listItem.revealed = new Random().nextBoolean();
                }
                TextView hanzi = holder0.hanziText;
                cv.setRadius(this.cornerRadius);
                WordEntry2 answer = listItem.answer;
                boolean hidden = listItem.revealed;
                if (hidden) {
                    if (answer != null) {
                        String word = answer.translation;
                        if (word != null) {
                            view1.setText(word);
                        } else {
                            view1.setText("");
                        }
                    } else {
                        view1.setText("");
                    }
                } else {
                    view1.setText("");
                }

                hidden = listItem.revealed;
                String text;
                if (hidden) {
                    if (answer != null) {
                        // Traditional or simplified form is chosen from the setting read in the
                        // constructor; a missing form gives an empty string.
                        boolean useTrad = this.useTraditional;
                        String hz = useTrad ? answer.traditional : answer.simplified;
                        text = hz != null ? hz : "";
                    } else {
                        text = "";
                    }
                } else {
                    text = "";
                }
                hanzi.setText(text);

                hidden = listItem.revealed;
                String pinyinText;
                if (hidden) {
                    int mode = this.pinyinMode;
                    String p = TextFormatter2.formatPinyin(mode, answer);
                    // The formatted pinyin is wrapped in brackets, e.g. "[ni hao]".
                    pinyinText = "[" + p + "]";
                } else {
                    pinyinText = "";
                }
                view2.setText(pinyinText);

                hidden = listItem.revealed;
                // A hidden full card keeps the hanzi view visible at 35% alpha even though its
                // text was just set empty, and it shows the reveal button and the overlay.
                if (!hidden) {
                    view0.setBackgroundColor(Color.BLACK);
                    GlideUtils.clearView(view4);
                    holder0.boundImageId = -1;
                    view4.setImageDrawable(null);
                    view4.setVisibility(View.GONE);
                    hanzi.setVisibility(View.VISIBLE);
                    hanzi.setAlpha(0.35f);
                    view5.setVisibility(View.VISIBLE);
                    view6.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                } else {
                    hanzi.setAlpha(1.0f);
                    GlideUtils.clearView(view4);
                    holder0.boundImageId = -1;
                    // Full mode sets the picture synchronously without Glide; an exception from
                    // setting the resource is printed and the image is cleared, so the bind still
                    // completes.
                    int imageRes = listItem.imageRes;
                    if (imageRes != 0) {
                        int version = DictionaryApplication.appVersion;
                        int defaultImage = version != 1 ? version != 4 ? version != 5 ? version != 13 ? 2131231449 : 2131231456 : 2131231453 : 2131231452 : 2131231449;
                        if (imageRes != defaultImage) {
                            try {
                                view4.setImageResource(imageRes);
                                view4.setVisibility(View.VISIBLE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                view4.setImageDrawable(null);
                            }
                        } else {
                            view4.setImageDrawable(null);
                            view4.setVisibility(View.VISIBLE);
                        }
                    } else {
                        view4.setImageDrawable(null);
                        view4.setVisibility(View.VISIBLE);
                    }
                    // In full mode updateBackgroundColor can sample the picture at once, because
                    // setImageResource has already placed the drawable.
                    this.updateBackgroundColor(holder0, (CardImage) it.get(holder0.getBindingAdapterPosition()));
                    view5.setVisibility(View.GONE);
                    view6.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.GONE);
                }
                this.applyCardStyle(holder0, listItem);
                this.updateForeground(holder0);
            }

            // The shine plays only for a revealed card whose answer id equals selectedId.
            Object item3 = it.get(holder0.getBindingAdapterPosition());
            item3.getClass();
            CardImage listItem = (CardImage) item3;
            boolean revealed = listItem.revealed;
            if (revealed) {
                Integer id = listItem.answer != null ? listItem.answer.id : null;
                if (Intrinsics.areEqual(id, this.selectedId)) {
                    // The animation is loaded and the view made visible before playAnimation
                    // starts it.
                    AnimationHelper.playAnimation(animationView, "animations/other/shiny.json", -1);
                    animationView.setVisibility(View.VISIBLE);
                    animationView.playAnimation();
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The view is inflated with attachToRoot false because RecyclerView attaches the item
        // itself.
        View view = inflater.inflate(R.layout.card_picture, viewGroup, false);
        Objects.requireNonNull(view);
        return new PictureCardViewHolder(view, this);
    }

    @Override
    public final void onItemClick(View view, int i) {
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Stops the shine when a holder leaves the screen so it does not keep animating while off
        // screen or after reuse.
        PictureCardViewHolder holder0 = (PictureCardViewHolder) holder;
        LottieAnimationView animationView = holder0.shineAnimation;
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
    }

    /**
     * Only a locked card in course mode is styled differently. Every other card resets alpha, text
     * colours and the layer type, because the holder may come from a locked card.
     */
    public final void applyCardStyle(PictureCardViewHolder holder, CardImage item) {
        View cv = holder.cardView;
        View view0 = holder.contentView;
        TextView view1 = holder.translationText;
        TextView view2 = holder.hanziText;
        TextView view3 = holder.pinyinText;
        View view4 = holder.maximizeButton;
        View view5 = holder.lockOverlay;
        boolean courseMode = this.courseMode;
        if (!courseMode) {
            cv.setAlpha(1.0f);
            view0.setAlpha(1.0f);
            view2.setTextColor(this.defaultTextColor);
            view3.setTextColor(this.defaultTextColor);
            view1.setTextColor(this.defaultTextColor);
            view4.setAlpha(1.0f);
            // The lock overlay stays hidden in every branch; a locked card is marked only by
            // dimming and grey.
            view5.setVisibility(View.GONE);
            view0.setLayerType(View.LAYER_TYPE_NONE, null);
        } else {
            boolean unlocked = item.unlocked;
            if (unlocked) {
                cv.setAlpha(1.0f);
                view0.setAlpha(1.0f);
                view2.setTextColor(this.defaultTextColor);
                view3.setTextColor(this.defaultTextColor);
                view1.setTextColor(this.defaultTextColor);
                view4.setAlpha(1.0f);
                view5.setVisibility(View.GONE);
                view0.setLayerType(View.LAYER_TYPE_NONE, null);
            } else {
                cv.setAlpha(0.9300f);
                view0.setAlpha(1.0f);
                view2.setTextColor(this.dimTextColor);
                view3.setTextColor(this.dimTextColor);
                view1.setTextColor(this.dimTextColor);
                view4.setAlpha(0.35f);
                view5.setVisibility(View.GONE);
                // A ColorMatrix with saturation 0 turns the content grey, and drawing it through a
                // hardware layer applies the Paint's filter to the whole content view.
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0.0f);
                Paint p = new Paint();
                p.setColorFilter(new ColorMatrixColorFilter(cm));
                view0.setLayerType(View.LAYER_TYPE_HARDWARE, p);
            }
        }
    }

    /**
     * Collects the answer ids in list order, skipping cards without an answer, so the full-screen
     * view can page through the same deck; a null list gives an empty array.
     */
    public final int[] getDeckIds() {
        Object src = this.items;
        Iterable<CardImage> list = (ArrayList) src;
        if (list == null) {
            list = (Iterable) Collections.emptyList();
        }
        ArrayList ids = new ArrayList();
        Iterator<CardImage> it = list.iterator();
        while (it.hasNext()) {
            CardImage li = it.next();
            WordEntry2 ans = li.answer;
            Integer id = ans != null ? ans.id : null;
            if (id != null) {
                ids.add(id);
            }
        }
        return CollectionUtils.toIntArray(ids);
    }

    /**
     * Scans for the first card whose answer id equals id and rebinds only that row; a null id or
     * no match leaves the list untouched.
     */
    public final void notifyItemById(Integer id) {
        if (id == null) {
            return;
        }
        int position = -1;
        Object src = this.items;
        ArrayList list = (ArrayList) src;
        if (list != null) {
            int size = list.size();
            int idx = 0;
            for (int i = 0; i < size; i++) {
                Object obj = list.get(i);
                CardImage li = (CardImage) obj;
                WordEntry2 ans = li.answer;
                if (ans != null && ans.id == id) {
                    position = idx;
                    break;
                }
                idx++;
            }
        }
        if (position >= 0) {
            this.notifyItemChanged(position);
        }
    }

    /**
     * Starts the full-screen view for the tapped card with the deck ids and its position; nothing
     * starts when getOrNull yields no card or the card has no answer.
     */
    public final void openDetail(BaseViewHolder holder) {
        PictureCardViewHolder holder0 = (PictureCardViewHolder) holder;
        int idx = holder0.getBindingAdapterPosition();
        ArrayList src = this.items;
        if (src != null) {
            CardImage li = (CardImage) CollectionUtils.getOrNull(idx, src);
            WordEntry2 ans = li != null ? li.answer : null;
            if (ans != null) {
                int id = ans.id;
                Context ctx = holder0.translationText.getContext();
                int[] set = this.getDeckIds();
                this.startFullScreen(ctx, id, idx, set);
            }
        }
    }

    /**
     * The extras name the card, mark the start as coming from this picture list, and pass the
     * deck; course extras are added only in course mode.
     */
    public final void startFullScreen(Context ctx, int id, int position, int[] deckIds) {
        Intent intent = new Intent(ctx, FlashcardFullScreenView.class);
        intent.putExtra("id", id);
        intent.putExtra("KEY_FROM_PICTURECARD_LIST", true);
        intent.putExtra("KEY_FLASHCARD_DECK_POSITION", position);
        intent.putExtra("KEY_FLASHCARD_DECK_IDS", deckIds);

        boolean courseMode = this.courseMode;
        if (courseMode) {
            intent.putExtra("MODE_COURSE", true);
            ViewUtils.putCourseExtras(intent, this.courseInfo, this.courseSettings);
        }
        ctx.startActivity(intent);
        // The context is cast to Activity for the transition, so a context that is not an Activity
        // throws ClassCastException after the activity has already been started.
        Activity activity = (Activity) ctx;
        activity.overridePendingTransition(2130772009, 2130772013);
    }

    /**
     * Draws the border as a foreground GradientDrawable whose radius is 1 dp smaller than the
     * card's.
     */
    public final void updateForeground(PictureCardViewHolder holder) {
        boolean useStroke = this.useStroke;
        CardView cardView = holder.cardView;
        if (useStroke) {
            float radius = cardView.getRadius();
            // Unit 1 is dip, so on a 2.75-density screen a 22 px radius becomes 19.25 px; a
            // negative result is clamped to 0.
            radius -= TypedValue.applyDimension(1, 1.0f, this.metrics);
            if (radius < 0) {
                radius = 0.0f;
            }
            GradientDrawable fg = new GradientDrawable();
            fg.setStroke(this.strokeWidth, this.strokeColor);
            fg.setCornerRadius(radius);
            cardView.setForeground(fg);
        } else {
            cardView.setForeground(null);
        }
    }

    /**
     * Sets the revealed card's cached colour, or the default when hidden. In full mode it then
     * switches between the completed layout (picture restored, texts hidden) and the word layout
     * (picture faded to 35% and zoomed 1.5x).
     */
    public final void updateCardState(PictureCardViewHolder holder, CardImage item) {
        View view0 = holder.contentView;
        boolean revealed = item.revealed;
        if (revealed) {
            view0.setBackgroundColor(item.backgroundColor);
        } else {
            view0.setBackgroundColor(this.defaultBackgroundColor);
        }
        boolean compactMode = this.compactMode;
        if (!compactMode) {
            boolean animating = item.completed;
            if (animating) {
                TextView view1 = holder.hanziText;
                view1.setVisibility(View.INVISIBLE);
                view0 = holder.pinyinText;
                view0.setVisibility(View.INVISIBLE);
                view1 = holder.translationText;
                // The translation is first made visible, then left visible or hidden by the
                // revealed flag, so only a revealed completed card shows it.
                view1.setVisibility(View.VISIBLE);
                revealed = item.revealed;
                if (revealed) {
                    view1.setVisibility(View.VISIBLE);
                } else {
                    view1.setVisibility(View.INVISIBLE);
                }
                // Zero durations make the picture jump straight to its end state during a bind,
                // while speakWord runs the same change animated.
                AnimationsProvider.animateAlpha(holder.imageView, 0.35f, 1.0f, 1.0f, 0, 0, -1);
                AnimationsProvider.animateScaleX(holder.imageView, 1.5f, 1.0f, 0, 0, false, -1);
                AnimationsProvider.animateScaleY(holder.imageView, 1.5f, 1.0f, 0, 0, false, -1);
            } else {
                TextView view2 = holder.hanziText;
                view2.setVisibility(View.VISIBLE);
                view2 = holder.pinyinText;
                view2.setVisibility(View.VISIBLE);
                AnimationsProvider.animateAlpha(holder.imageView, 1.0f, 0.35f, 0.35f, 0, 0, -1);
                AnimationsProvider.animateScaleX(holder.imageView, 1.0f, 1.5f, 0, 0, false, -1);
                AnimationsProvider.animateScaleY(holder.imageView, 1.0f, 1.5f, 0, 0, false, -1);
            }
        }
    }

    /** The card just unlocked, which plays the shine; null for none. */
    public final void setRecentlyUnlockedId(Integer id) {
        setSelectedId(id);
    }

    public final void loadCharacterSettings(FlashcardListView listView) {
        // Read at construction; a later call changes only cards bound after it.
        this.useTraditional = AppDataAccess.isTraditionalHanziGamesOn(listView);
    }

    public final void loadPinyinSettings(FlashcardListView listView) {
        this.pinyinMode = AppDataAccess.getPinyinMode(listView);
    }

    /** Picks the holder's card, or drops it when it is the one picked. */
    public final void toggleSelection(PictureCardViewHolder holder) {
        int pos = holder.getBindingAdapterPosition();
        // The bounds check also rejects the -1 position that a holder has when it is not bound.
        if (this.items == null || pos < 0 || pos >= this.items.size()) {
            return;
        }
        WordEntry2 answer = ((CardImage) this.items.get(pos)).answer;
        Integer id = answer != null ? answer.id : null;
        setSelectedId(Intrinsics.areEqual(id, this.selectedId) ? null : id);
    }

    /**
     * Ignores an unchanged id; otherwise both the old and the new row are rebound, so one loses
     * the shine and the other gains it.
     */
    public final void setSelectedId(Integer id) {
        Integer oldVal = this.selectedId;
        if (Intrinsics.areEqual(oldVal, id)) {
            return;
        }
        this.selectedId = id;
        this.notifyItemById(oldVal);
        this.notifyItemById(id);
    }

    /**
     * A backgroundColor of -1 means the colour is not yet worked out. It is sampled once from the
     * picture, stored in the item and reused by later binds.
     */
    public final void updateBackgroundColor(PictureCardViewHolder holder, CardImage item) {
        boolean poll = false;
        if (item != null) {
            int imageRes = item.imageRes;
            int bg = item.backgroundColor;
            if (bg == -1) {
                int newBg;
                boolean compactMode = this.compactMode;
                // Compact cards with a real picture load through Glide asynchronously, so their
                // drawable may not exist yet and sampling is skipped.
                if (compactMode && imageRes != 0) {
                    int version = DictionaryApplication.appVersion;
                    int defaultImage = version != 1 ? version != 4 ? version != 5 ? version != 13 ? 2131231449 : 2131231456 : 2131231453 : 2131231452 : 2131231449;
                    poll = imageRes != defaultImage;
                }
                if (!poll) {
                    if (imageRes != 0) {
                        int version = DictionaryApplication.appVersion;
                        int defaultImage = version != 1 ? version != 4 ? version != 5 ? version != 13 ? 2131231449 : 2131231456 : 2131231453 : 2131231452 : 2131231449;
                        if (imageRes != defaultImage) {
                            // A pixel taken from the displayed drawable becomes the card colour,
                            // with the default used when none is returned.
                            Integer av = GlideUtils.getBitmapPixel(holder.imageView.getDrawable());
                            newBg = av != null ? av : this.defaultBackgroundColor;
                        } else {
                            newBg = this.defaultBackgroundColor;
                        }
                    } else {
                        newBg = this.defaultBackgroundColor;
                    }
                    item.backgroundColor = newBg;
                    this.updateCardState(holder, item);
                } else {
                    // This path leaves the item's colour at -1 and does not call updateCardState,
                    // so a later call can still compute it.
                    View anchor = holder.contentView;
                    anchor.setBackgroundColor(this.defaultBackgroundColor);
                }
                return;
            }
        }
        // A card whose colour is already known goes straight to updateCardState.
        this.updateCardState(holder, item);
    }

    /**
     * Resets the card's completed flag, shows hanzi and pinyin, and fades and zooms the picture
     * over 350 and 250 ms. It then plays the word's audio file if one exists, or else speaks the
     * simplified form.
     */
    public final void speakWord(PictureCardViewHolder holder) {
        int idx = holder.getBindingAdapterPosition();
        View root = holder.cardView;
        // Returns before touching anything while the holder is unbound.
        if (idx < 0) {
            return;
        }
        ArrayList items = this.items;
        int pos = holder.getBindingAdapterPosition();
        if (items != null) {
            Object item = items.get(pos);
            if (item != null) {
                ((CardImage) item).completed = false;
            }
        }
        TextView text1 = holder.hanziText;
        text1.setVisibility(View.VISIBLE);
        text1 = holder.pinyinText;
        text1.setVisibility(View.VISIBLE);
        AnimationsProvider.animateAlpha(holder.imageView, 1.0f, 0.35f, 0.35f, 350, 0, 4);
        AnimationsProvider.animateScaleX(holder.imageView, 1.0f, 1.5f, 250, 0, false, 4);
        AnimationsProvider.animateScaleY(holder.imageView, 1.0f, 1.5f, 250, 0, false, 4);

        Context ctx = root.getContext();

        String path;
        CardImage current;
        WordEntry2 ans;
        if (items != null && (current = (CardImage) items.get(holder.getBindingAdapterPosition())) != null && (ans = current.answer) != null) {
            path = ans.audio;
        } else {
            path = null;
        }
        // The recorded audio takes priority; text-to-speech is used only when hasAudio reports no
        // file for the path.
        boolean exists = AudioPlayer.hasAudio(ctx, path);
        if (exists) {
            ctx = root.getContext();
            String audioPath = null;
            if (items != null) {
                Object it = items.get(holder.getBindingAdapterPosition());
                if (it != null) {
                    WordEntry2 a2 = ((CardImage) it).answer;
                    if (a2 != null) {
                        audioPath = a2.audio;
                    }
                }
            }
            AudioPlayer.play(AppUtils4.getAudioPlayer(), ctx, audioPath);
            return;
        }
        if (items == null) {
            return;
        }
        Object o2 = items.get(holder.getBindingAdapterPosition());
        if (o2 == null) {
            return;
        }
        WordEntry2 wordData = ((CardImage) o2).answer;
        if (wordData == null) {
            return;
        }
        // Without a simplified form there is nothing to speak, so the method ends.
        String wordOnly = wordData.simplified;
        if (wordOnly == null) {
            return;
        }
        ctx = root.getContext();
        BaseDictionaryActivity act = (BaseDictionaryActivity) ctx;
        float rate = AppDataAccess.getInstance().getSpeechRate(root.getContext());
        // The engine is shared through TtsHolder across calls; speak uses queue mode 0 (flush) and
        // stream 3, the music stream.
        if (TtsHolder.tts != null) {
            TtsHolder.tts.setSpeechRate(rate);
            Bundle params = new Bundle();
            params.putInt("streamType", 3);
            // speak returns an int, so result is null only when tts was null, and the fallback
            // below runs only when no engine exists.
            Integer result = TtsHolder.tts != null ? TtsHolder.tts.speak(wordOnly, 0, params, null) : null;
            if (result != null) {
                return;
            }
        }
        // No usable speech engine yet: create one that speaks the word once initialised
        float audioLevel = AppDataAccess.getInstance().getSpeechRate(act);
        // The new engine speaks only after initialisation, so the word and rate are handed to
        // TtsInitListener; volume keys are then set to control stream 3.
        TtsHolder.tts = new TextToSpeech(act, new TtsInitListener(act, audioLevel, wordOnly));
        act.setVolumeControlStream(3);
    }
}
