/*
 * Exposes this package's YANG module information through the YangModelBindingProvider interface by
 * handing back what YangModuleInfoImpl provides.
 */
package org.taldavo.yang.svc.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.topology.provider.rev230115;

import org.taldavo.yangtools.binding.meta.YangModelBindingProvider;
import org.taldavo.yangtools.binding.meta.YangModuleInfo;

/**
 * YangModelBindingProvider for the odl-pcep-topology-provider module.
 */
public final class YangModelBindingProviderImpl implements YangModelBindingProvider {

  @Override
  public YangModuleInfo getModuleInfo() {
    // Each call defers to YangModuleInfoImpl.getInstance(), so this provider keeps no state of its
    // own.
    return YangModuleInfoImpl.getInstance();
  }

}
