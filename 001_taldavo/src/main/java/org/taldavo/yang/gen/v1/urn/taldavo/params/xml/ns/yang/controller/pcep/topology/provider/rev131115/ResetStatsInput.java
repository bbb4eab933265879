/*
 * Declares the input of the reset-stats RPC as an augmentable data object that carries an RPC
 * context reference.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115;

import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.rpc.context.rev130617.RpcContextRef;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.DataObject;
import org.taldavo.yangtools.yang.common.QName;

/**
 * This container contains the input parameters of the rpc reset-stats.
 */
public interface ResetStatsInput
    extends
    RpcContextRef,
    DataObject,
    Augmentable<ResetStatsInput>
{


    /**
     * The local name is input, the same QName as TearDownSessionInput, so the name alone does not
     * tell the two inputs apart.
     */
    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15", "input").intern();

}
