package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.programming.spi.rev131115;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ServiceType;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Service type identity for the instruction scheduler.
 */
@javax.annotation.Generated(value = "org.taldavo.controller.config.yangjmxgenerator.plugin.JMXGenerator", comments = "Enter description here.")
public abstract class InstructionScheduler extends ServiceType {

    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:programming:spi", "2013-11-15", "instruction-scheduler").intern();

    

}
