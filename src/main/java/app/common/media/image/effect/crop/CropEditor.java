package app.common.media.image.effect.crop;

/**
 * Edit state shared with the crop view: touch locked, picking a box (selecting), and the box
 * picked last.
 */
public class CropEditor {
    public boolean locked;
    public boolean selecting;
    public CropView currentCropView;
}
