/*
 * Describes stateful session preferences as a data object with three flags.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115;

import org.taldavo.yangtools.yang.binding.DataObject;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Stateful session preferences.
 */
public interface StatefulPreferences
    extends
    DataObject
{


    public static final QName QNAME = QName.create("urn:taldavo:params:xml:ns:yang:controller:pcep:topology:provider","2013-11-15", "stateful-preferences").intern();

    /**
     * Each flag is a Boolean wrapper, so a caller must allow for null as well as true or false.
     */
    Boolean isInstantiation();

    Boolean isStateful();

    Boolean isActive();

}
