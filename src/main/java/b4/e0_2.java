package b4;

/** Default decode format. */
public class e0_2 {
}
