/*
 * Both methods report a layer value of 0 for any graphic layer passed, including null.
 */
package app.layout.util;

import androidx.compose.ui.layout.GraphicLayerInfo;

public abstract class GraphicLayerUtils {
    public static long getLayerValue(GraphicLayerInfo graphicLayerInfo) {
        return 0L;
    }

    public static long resolveLayerValue(GraphicLayerInfo graphicLayerInfo) {
        return getLayerValue(graphicLayerInfo);
    }

}
