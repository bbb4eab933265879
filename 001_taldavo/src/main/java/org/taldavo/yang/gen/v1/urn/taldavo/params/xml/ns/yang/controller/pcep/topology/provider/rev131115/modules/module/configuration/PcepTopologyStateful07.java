/*
 * Declares a configuration entry with no settings of its own: it only joins the DataObject,
 * Augmentable and Configuration contracts and defines a QName constant naming it.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.module.Configuration;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.DataObject;
import org.taldavo.yangtools.yang.common.QName;

public interface PcepTopologyStateful07
    extends
    DataObject,
    Augmentable<PcepTopologyStateful07>,
    Configuration
{


    QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15","pcep-topology-stateful07").intern();

}
