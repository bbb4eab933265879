/*
 * Defines the session-rpc identity as a base identity that other identities can derive from.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115;

import org.taldavo.yangtools.yang.binding.BaseIdentity;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Identity representing a PCEP session.
 */
public abstract class SessionRpc
    extends
    BaseIdentity
{


    /**
     * Qualified name of the identity, in the same namespace and revision as this module's types.
     */
    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15", "session-rpc").intern();

    public SessionRpc() {}

}
