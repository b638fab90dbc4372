package loading;

/** The model of an image load. */
public class ImageResource {
}

