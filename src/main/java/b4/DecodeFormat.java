package b4;

/** Default decode format. */
public class DecodeFormat {
}
