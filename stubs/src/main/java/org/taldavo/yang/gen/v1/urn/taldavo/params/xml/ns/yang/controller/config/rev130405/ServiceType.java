// Small replacement for a generated type of the controller config YANG model: only what the project calls.
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405;

import org.taldavo.yangtools.yang.binding.BaseIdentity;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Parent identity of every service type.
 */
public abstract class ServiceType extends BaseIdentity {

    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:config", "2013-04-05", "service-type").intern();

}
