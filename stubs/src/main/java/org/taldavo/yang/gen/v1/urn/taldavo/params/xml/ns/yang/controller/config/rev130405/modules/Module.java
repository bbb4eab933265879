// Small replacement for a generated type of the controller config YANG model: only what the project calls.
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules;

import org.taldavo.yangtools.yang.binding.DataObject;
import org.taldavo.yangtools.yang.common.QName;

/**
 * One entry of the configured modules list; module state is placed beneath it.
 */
public interface Module extends DataObject {

    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:config", "2013-04-05", "module").intern();

}
