/*
 * A transport that exposes the flow-control state of each of its open streams.
 */
package transport;

import flow.OutboundFlowState;

/** A client connection whose open streams take part in flow control. */
public interface ClientTransport extends Transport {
    OutboundFlowState[] activeStreams();
}
