// Small replacement for a generated type of the controller config YANG model: only what the project calls.
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405;

import org.taldavo.yangtools.yang.binding.BaseIdentity;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Parent identity of every module type.
 */
public abstract class ModuleType extends BaseIdentity {

    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:config", "2013-04-05", "module-type").intern();

}
