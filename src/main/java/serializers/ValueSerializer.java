/*
 * Single accessor returning the ArgumentDescriptor for the serialized value.
 */
package serializers;

import descriptors.ArgumentDescriptor;

public interface ValueSerializer {
    ArgumentDescriptor descriptor();
}
