package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The picture of a card in the compact grid has loaded (or failed: null): the card takes its
 * background colour from the picture, unless its holder has been bound to another card meanwhile.
 */
public final class PictureLoadCallback {
    private final PictureCardViewHolder holder;
    private final int imageId;
    private final CardImage item;
    private final ListAdapter2 adapter;

    public PictureLoadCallback(PictureCardViewHolder holder, int imageId, CardImage item, ListAdapter2 adapter) {
        this.holder = holder;
        this.imageId = imageId;
        this.item = item;
        this.adapter = adapter;
    }

    public void onImageLoaded(Drawable picture) {
        if (holder.boundImageId != imageId) {
            return;
        }
        Integer sampled = picture != null ? GlideUtils.getBitmapPixel(picture) : null;
        item.backgroundColor = sampled != null ? sampled : adapter.defaultBackgroundColor;
        adapter.updateCardState(holder, item);
    }
}
