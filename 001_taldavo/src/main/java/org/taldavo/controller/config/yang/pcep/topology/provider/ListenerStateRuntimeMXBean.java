/*
 * Declares the runtime view of one listener session. It exposes read-only state such as the peer
 * id, synchronization flag, reply times, session state and statistics. It also offers operations
 * to tear the session down and to reset its statistics.
 */
package org.taldavo.controller.config.yang.pcep.topology.provider;

import org.taldavo.controller.config.api.runtime.RuntimeBean;

public interface ListenerStateRuntimeMXBean extends RuntimeBean{
	public String getPeerId();
	public Boolean getSynchronized();
	public ReplyTime getReplyTime();
	public SessionState getSessionState();
	public StatefulMessages getStatefulMessages();
	public Integer getDelegatedLspsCount();
	public PeerCapabilities getPeerCapabilities();
	public void tearDownSession();
	public void resetStats();
}
