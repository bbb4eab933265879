package org.taldavo.bgpcep.topology;

import org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021.TopologyId;

/**
 * Refers to one topology; the instance behind TopologyReferenceServiceInterface.
 */
public interface TopologyReference {

    TopologyId getTopologyId();
}
