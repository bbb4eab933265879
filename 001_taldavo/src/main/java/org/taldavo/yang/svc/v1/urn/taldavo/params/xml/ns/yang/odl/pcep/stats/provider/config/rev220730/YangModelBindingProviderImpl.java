/*
 * Exposes this package's YangModuleInfoImpl through the YangModelBindingProvider interface,
 * returning whatever YangModuleInfoImpl.getInstance() yields on each call.
 */
package org.taldavo.yang.svc.v1.urn.taldavo.params.xml.ns.yang.odl.pcep.stats.provider.config.rev220730;

import org.taldavo.yangtools.binding.meta.YangModelBindingProvider;
import org.taldavo.yangtools.binding.meta.YangModuleInfo;

/**
 * A {@link YangModelBindingProvider} implementation.
 */
public final class YangModelBindingProviderImpl implements YangModelBindingProvider {
    @Override
    public YangModuleInfo getModuleInfo() {
        return YangModuleInfoImpl.getInstance();
    }
}
