package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115;

import java.util.concurrent.Future;

import org.taldavo.yangtools.yang.binding.RpcService;
import org.taldavo.yangtools.yang.common.RpcResult;

/**
 * Interface for implementing the YANG RPCs defined in module <b>odl-pcep-topology-provider-cfg</b>.
 */
public interface OdlPcepTopologyProviderCfgService extends RpcService {

    /**
     * Tears down the session selected by the input context.
     */
    Future<RpcResult<Void>> tearDownSession(TearDownSessionInput input);

    /**
     * Resets the statistics counters of the session selected by the input context.
     */
    Future<RpcResult<Void>> resetStats(ResetStatsInput input);

}
