/*
 * Holds the state of one drawing surface: its host, a vertex buffer preallocated to 20000 floats,
 * a path builder given a fresh Path, and stroke history. The bitmap, canvas, layer, tool and brush
 * start null and are filled in by other code; dirty starts false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

public final class DrawingSurface {
    public final SurfaceHost host;
    public final VertexArray vertexBuffer = new VertexArray(0);
    public final InformationPageBinding segments = new InformationPageBinding(19, false);
    public final LoadedResource pathBuilder = new LoadedResource(4, false);
    public final FloatBox stateHolder;
    public final FloatTrack history = new FloatTrack();
    public Bitmap bitmap;
    public Canvas canvas;
    public boolean dirty = false;
    public ViewTagIterator layer;
    public AppState tool;
    public BrushSettings brush;

    public DrawingSurface(SurfaceHost host) {
        this.host = host;
        this.stateHolder = new FloatBox();
        this.vertexBuffer.values = new float[20000];
        this.pathBuilder.path = new Path();
    }
}
