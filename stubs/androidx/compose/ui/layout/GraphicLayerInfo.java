/*
 * Stand-in for androidx.compose.ui.layout.GraphicLayerInfo of Compose UI for Android
 * (androidx.compose.ui:ui-android), an Android-only type that no jar served by the registries here
 * holds. app/layout/util/GraphicLayerUtils only takes it as a parameter and calls no member of it.
 */
package androidx.compose.ui.layout;

public interface GraphicLayerInfo {
}
