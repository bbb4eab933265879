/*
 * Declares the input of the tear-down-session RPC as an augmentable data object that carries an
 * RPC context reference.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115;

import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.rpc.context.rev130617.RpcContextRef;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.DataObject;
import org.taldavo.yangtools.yang.common.QName;

/**
 * This container contains the input parameters of the rpc tear-down-session.
 */
public interface TearDownSessionInput
    extends
    RpcContextRef,
    DataObject,
    Augmentable<TearDownSessionInput>
{


    /**
     * Shares its qualified name with ResetStatsInput, so the enclosing RPC decides which input is
     * meant.
     */
    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15", "input").intern();

}
