/*
 * Collects the settings of a PcepTopologyProvider in mutable fields, then build() captures them in
 * the private PcepTopologyProviderImpl, whose fields are final. A builder can start empty or from
 * an existing instance, whose values and augmentations it copies. Augmentations are held in a map
 * keyed by augmentation class; the builder keeps Collections.emptyMap() until the first add and
 * switches to a HashMap then, and the built object picks an empty, singleton or HashMap copy by
 * size. The built object caches its hash code and compares equal to any DataObject that reports
 * PcepTopologyProvider as its implemented interface.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.IpAddress;
import org.taldavo.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.inet.types.rev130715.PortNumber;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.Client;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.DataProvider;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.Dispatcher;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.RpcRegistry;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.Scheduler;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.configuration.pcep.topology.provider.StatefulPlugin;
import org.taldavo.yang.gen.v1.urn.tbd.params.xml.ns.yang.network.topology.rev131021.TopologyId;
import org.taldavo.yangtools.concepts.Builder;
import org.taldavo.yangtools.yang.binding.Augmentation;
import org.taldavo.yangtools.yang.binding.AugmentationHolder;
import org.taldavo.yangtools.yang.binding.DataObject;

public class PcepTopologyProviderBuilder
    implements
    Builder<PcepTopologyProvider>
{

    private List<Client> _client;
    private DataProvider _dataProvider;
    private Dispatcher _dispatcher;
    private IpAddress _listenAddress;
    private PortNumber _listenPort;
    private RpcRegistry _rpcRegistry;
    private Short _rpcTimeout;
    private Scheduler _scheduler;
    private StatefulPlugin _statefulPlugin;
    private TopologyId _topologyId;

    /**
     * Starts as the shared immutable empty map; addAugmentation replaces it with a HashMap before
     * its first put, and removeAugmentation does nothing while it is not a HashMap, so neither
     * ever writes into the empty map.
     */
    Map<Class<? extends Augmentation<PcepTopologyProvider>>, Augmentation<PcepTopologyProvider>> augmentation = Collections.emptyMap();

    public PcepTopologyProviderBuilder() {
    }
    /**
     * Copies every getter value of base by reference, then its augmentations; base must not be
     * null, since its getters are called at once. An empty augmentation set leaves the field as
     * the empty map, while a non-empty one becomes a new HashMap, so later add or remove calls on
     * this builder do not alter base.
     */
    public PcepTopologyProviderBuilder(PcepTopologyProvider base) {
        this._client = base.getClient();
        this._dataProvider = base.getDataProvider();
        this._dispatcher = base.getDispatcher();
        this._listenAddress = base.getListenAddress();
        this._listenPort = base.getListenPort();
        this._rpcRegistry = base.getRpcRegistry();
        this._rpcTimeout = base.getRpcTimeout();
        this._scheduler = base.getScheduler();
        this._statefulPlugin = base.getStatefulPlugin();
        this._topologyId = base.getTopologyId();
        // An Impl is read through its private map directly; any other instance is read through
        // AugmentationHolder if it implements it, and otherwise no augmentations are copied.
        if (base instanceof PcepTopologyProviderImpl) {
            PcepTopologyProviderImpl impl = (PcepTopologyProviderImpl) base;
            if (!impl.augmentation.isEmpty()) {
                this.augmentation = new HashMap<>(impl.augmentation);
            }
        } else if (base instanceof AugmentationHolder) {
            // The unchecked cast takes the holder's augmentations to be keyed for
            // PcepTopologyProvider; the map is copied only when it is non-empty.
            @SuppressWarnings("unchecked")
            AugmentationHolder<PcepTopologyProvider> casted =(AugmentationHolder<PcepTopologyProvider>) base;
            if (!casted.augmentations().isEmpty()) {
                this.augmentation = new HashMap<>(casted.augmentations());
            }
        }
    }


    /**
     * These getters return the values currently held, which the Impl constructor reads when
     * build() runs.
     */
    public List<Client> getClient() {
        return _client;
    }
    
    public DataProvider getDataProvider() {
        return _dataProvider;
    }
    
    public Dispatcher getDispatcher() {
        return _dispatcher;
    }
    
    public IpAddress getListenAddress() {
        return _listenAddress;
    }
    
    public PortNumber getListenPort() {
        return _listenPort;
    }
    
    public RpcRegistry getRpcRegistry() {
        return _rpcRegistry;
    }
    
    public Short getRpcTimeout() {
        return _rpcTimeout;
    }
    
    public Scheduler getScheduler() {
        return _scheduler;
    }
    
    public StatefulPlugin getStatefulPlugin() {
        return _statefulPlugin;
    }
    
    public TopologyId getTopologyId() {
        return _topologyId;
    }

    /**
     * Looks the type up in the current map and returns null when nothing is stored under it; a
     * null type is rejected with IllegalArgumentException. The cast is unchecked, so the stored
     * value is returned as E without testing that it matches the key.
     */
    @SuppressWarnings("unchecked")
    public <E extends Augmentation<PcepTopologyProvider>> E getAugmentation(Class<E> augmentationType) {
        if (augmentationType == null) {
            throw new IllegalArgumentException("Augmentation Type reference cannot be NULL!");
        }
        return (E) augmentation.get(augmentationType);
    }

    /**
     * Each setter stores the value as given, with no null or range check, and returns this so
     * calls can be chained; passing null clears the field.
     */
    public PcepTopologyProviderBuilder setClient(final List<Client> value) {
        this._client = value;
        return this;
    }

    public PcepTopologyProviderBuilder setDataProvider(final DataProvider value) {
        this._dataProvider = value;
        return this;
    }

    public PcepTopologyProviderBuilder setDispatcher(final Dispatcher value) {
        this._dispatcher = value;
        return this;
    }

    public PcepTopologyProviderBuilder setListenAddress(final IpAddress value) {
        this._listenAddress = value;
        return this;
    }

    public PcepTopologyProviderBuilder setListenPort(final PortNumber value) {
        this._listenPort = value;
        return this;
    }

    public PcepTopologyProviderBuilder setRpcRegistry(final RpcRegistry value) {
        this._rpcRegistry = value;
        return this;
    }

    public PcepTopologyProviderBuilder setRpcTimeout(final Short value) {
        this._rpcTimeout = value;
        return this;
    }

    public PcepTopologyProviderBuilder setScheduler(final Scheduler value) {
        this._scheduler = value;
        return this;
    }

    public PcepTopologyProviderBuilder setStatefulPlugin(final StatefulPlugin value) {
        this._statefulPlugin = value;
        return this;
    }

    public PcepTopologyProviderBuilder setTopologyId(final TopologyId value) {
        this._topologyId = value;
        return this;
    }
    /**
     * A null value is treated as removal of that type. Otherwise the map is first swapped for a
     * fresh HashMap while it is still the empty map, then the value is put under the type,
     * replacing any earlier value for the same type.
     */
    public PcepTopologyProviderBuilder addAugmentation(Class<? extends Augmentation<PcepTopologyProvider>> augmentationType, Augmentation<PcepTopologyProvider> augmentationValue) {
        if (augmentationValue == null) {
            return removeAugmentation(augmentationType);
        }

        if (!(this.augmentation instanceof HashMap)) {
            this.augmentation = new HashMap<>();
        }

        this.augmentation.put(augmentationType, augmentationValue);
        return this;
    }

    /**
     * Only a HashMap can hold entries here, so while the map is still the empty map there is
     * nothing to remove and this returns unchanged; removing a type that is absent also changes
     * nothing.
     */
    public PcepTopologyProviderBuilder removeAugmentation(Class<? extends Augmentation<PcepTopologyProvider>> augmentationType) {
        if (this.augmentation instanceof HashMap) {
            this.augmentation.remove(augmentationType);
        }
        return this;
    }

    @Override
    public PcepTopologyProvider build() {
        return new PcepTopologyProviderImpl(this);
    }

    /**
     * Holds the values captured by build(); getImplementedInterface returns
     * PcepTopologyProvider.class, which equals checks on the other object.
     */
    private static final class PcepTopologyProviderImpl
        implements
        PcepTopologyProvider
    {

        @Override
        public Class<PcepTopologyProvider> getImplementedInterface() {
            return PcepTopologyProvider.class;
        }

        private final List<Client> _client;
        private final DataProvider _dataProvider;
        private final Dispatcher _dispatcher;
        private final IpAddress _listenAddress;
        private final PortNumber _listenPort;
        private final RpcRegistry _rpcRegistry;
        private final Short _rpcTimeout;
        private final Scheduler _scheduler;
        private final StatefulPlugin _statefulPlugin;
        private final TopologyId _topologyId;

        /**
         * Assigned only in the constructor and never written afterwards, so the cached hash code
         * computed from it stays in step with it.
         */
        private Map<Class<? extends Augmentation<PcepTopologyProvider>>, Augmentation<PcepTopologyProvider>> augmentation = Collections.emptyMap();

        private PcepTopologyProviderImpl(PcepTopologyProviderBuilder base) {
            this._client = base.getClient();
            this._dataProvider = base.getDataProvider();
            this._dispatcher = base.getDispatcher();
            this._listenAddress = base.getListenAddress();
            this._listenPort = base.getListenPort();
            this._rpcRegistry = base.getRpcRegistry();
            this._rpcTimeout = base.getRpcTimeout();
            this._scheduler = base.getScheduler();
            this._statefulPlugin = base.getStatefulPlugin();
            this._topologyId = base.getTopologyId();
            // Picks the map by entry count: 0 uses the shared empty map, 1 a singletonMap of that
            // one entry, and 2 or more a new HashMap copy. Each branch leaves this object a map of
            // its own or an immutable one, so later changes to the builder's HashMap do not reach
            // it.
            switch (base.augmentation.size()) {
            case 0:
                this.augmentation = Collections.emptyMap();
                break;
            case 1:
               final Map.Entry<Class<? extends Augmentation<PcepTopologyProvider>>, Augmentation<PcepTopologyProvider>> e = base.augmentation.entrySet().iterator().next();
               this.augmentation = Collections.<Class<? extends Augmentation<PcepTopologyProvider>>, Augmentation<PcepTopologyProvider>>singletonMap(e.getKey(), e.getValue());
                break;
            default :
                this.augmentation = new HashMap<>(base.augmentation);
            }
        }

        @Override
        public List<Client> getClient() {
            return _client;
        }
        
        @Override
        public DataProvider getDataProvider() {
            return _dataProvider;
        }
        
        @Override
        public Dispatcher getDispatcher() {
            return _dispatcher;
        }
        
        @Override
        public IpAddress getListenAddress() {
            return _listenAddress;
        }
        
        @Override
        public PortNumber getListenPort() {
            return _listenPort;
        }
        
        @Override
        public RpcRegistry getRpcRegistry() {
            return _rpcRegistry;
        }
        
        @Override
        public Short getRpcTimeout() {
            return _rpcTimeout;
        }
        
        @Override
        public Scheduler getScheduler() {
            return _scheduler;
        }
        
        @Override
        public StatefulPlugin getStatefulPlugin() {
            return _statefulPlugin;
        }
        
        @Override
        public TopologyId getTopologyId() {
            return _topologyId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <E extends Augmentation<PcepTopologyProvider>> E getAugmentation(Class<E> augmentationType) {
            if (augmentationType == null) {
                throw new IllegalArgumentException("Augmentation Type reference cannot be NULL!");
            }
            return (E) augmentation.get(augmentationType);
        }

        /**
         * The hash is written before the volatile flag is set, so a thread that reads hashValid as
         * true also sees the stored hash; two threads may both compute it on first use.
         */
        private int hash = 0;
        private volatile boolean hashValid = false;
        
        @Override
        public int hashCode() {
            if (hashValid) {
                return hash;
            }

            // Folds the ten settings and the augmentation map in declaration order with multiplier
            // 31, with Objects.hashCode giving 0 for null; with all ten settings null and no
            // augmentations, the empty map also hashes to 0 and the result is 31 to the eleventh
            // power in wrapping int arithmetic.
            final int prime = 31;
            int result = 1;
            result = prime * result + Objects.hashCode(_client);
            result = prime * result + Objects.hashCode(_dataProvider);
            result = prime * result + Objects.hashCode(_dispatcher);
            result = prime * result + Objects.hashCode(_listenAddress);
            result = prime * result + Objects.hashCode(_listenPort);
            result = prime * result + Objects.hashCode(_rpcRegistry);
            result = prime * result + Objects.hashCode(_rpcTimeout);
            result = prime * result + Objects.hashCode(_scheduler);
            result = prime * result + Objects.hashCode(_statefulPlugin);
            result = prime * result + Objects.hashCode(_topologyId);
            result = prime * result + Objects.hashCode(augmentation);
            hash = result;
            hashValid = true;
            return result;
        }

        @Override
        public boolean equals(java.lang.Object obj) {
            // Identity first; then the other object must be a DataObject whose
            // getImplementedInterface is PcepTopologyProvider, so instances of other
            // implementations of the interface can compare equal. Fields are compared through the
            // other object's getters with Objects.equals, so two nulls match, and the first
            // mismatch returns false.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DataObject)) {
                return false;
            }
            if (!PcepTopologyProvider.class.equals(((DataObject)obj).getImplementedInterface())) {
                return false;
            }
            PcepTopologyProvider other = (PcepTopologyProvider)obj;
            if (!Objects.equals(_client, other.getClient())) {
                return false;
            }
            if (!Objects.equals(_dataProvider, other.getDataProvider())) {
                return false;
            }
            if (!Objects.equals(_dispatcher, other.getDispatcher())) {
                return false;
            }
            if (!Objects.equals(_listenAddress, other.getListenAddress())) {
                return false;
            }
            if (!Objects.equals(_listenPort, other.getListenPort())) {
                return false;
            }
            if (!Objects.equals(_rpcRegistry, other.getRpcRegistry())) {
                return false;
            }
            if (!Objects.equals(_rpcTimeout, other.getRpcTimeout())) {
                return false;
            }
            if (!Objects.equals(_scheduler, other.getScheduler())) {
                return false;
            }
            if (!Objects.equals(_statefulPlugin, other.getStatefulPlugin())) {
                return false;
            }
            if (!Objects.equals(_topologyId, other.getTopologyId())) {
                return false;
            }
            // Two Impls compare their augmentation maps directly. For any other implementation,
            // each of this object's augmentations must equal the one the other returns for the
            // same type, and the call to obj.equals(this) then covers augmentations present only
            // on the other side.
            if (getClass() == obj.getClass()) {
                PcepTopologyProviderImpl otherImpl = (PcepTopologyProviderImpl) obj;
                if (!Objects.equals(augmentation, otherImpl.augmentation)) {
                    return false;
                }
            } else {
                // Simplified only for non PcepTopologyProviderImpl
                for (Map.Entry<Class<? extends Augmentation<PcepTopologyProvider>>, Augmentation<PcepTopologyProvider>> e : augmentation.entrySet()) {
                    if (!e.getValue().equals(other.getAugmentation(e.getKey()))) {
                        return false;
                    }
                }
                // .. and give the other one the chance to do the same
                if (!obj.equals(this)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            // Appends only non-null fields, each followed by a comma separator except the last,
            // _topologyId. The length check below adds a separator when something was appended
            // that does not already end in one: with only _topologyId set and printing as t, the
            // result is PcepTopologyProvider [_topologyId=t, augmentation=[]]; with nothing set
            // the appended length is 0, giving PcepTopologyProvider [augmentation=[]].
            String name = "PcepTopologyProvider [";
            StringBuilder builder = new StringBuilder(name);
                if (_client != null) {
                    builder.append("_client=");
                    builder.append(_client);
                    builder.append(", ");
                }
                if (_dataProvider != null) {
                    builder.append("_dataProvider=");
                    builder.append(_dataProvider);
                    builder.append(", ");
                }
                if (_dispatcher != null) {
                    builder.append("_dispatcher=");
                    builder.append(_dispatcher);
                    builder.append(", ");
                }
                if (_listenAddress != null) {
                    builder.append("_listenAddress=");
                    builder.append(_listenAddress);
                    builder.append(", ");
                }
                if (_listenPort != null) {
                    builder.append("_listenPort=");
                    builder.append(_listenPort);
                    builder.append(", ");
                }
                if (_rpcRegistry != null) {
                    builder.append("_rpcRegistry=");
                    builder.append(_rpcRegistry);
                    builder.append(", ");
                }
                if (_rpcTimeout != null) {
                    builder.append("_rpcTimeout=");
                    builder.append(_rpcTimeout);
                    builder.append(", ");
                }
                if (_scheduler != null) {
                    builder.append("_scheduler=");
                    builder.append(_scheduler);
                    builder.append(", ");
                }
                if (_statefulPlugin != null) {
                    builder.append("_statefulPlugin=");
                    builder.append(_statefulPlugin);
                    builder.append(", ");
                }
                if (_topologyId != null) {
                    builder.append("_topologyId=");
                    builder.append(_topologyId);
                }
                final int builderLength = builder.length();
                final int builderAdditionalLength = builder.substring(name.length(), builderLength).length();
                if (builderAdditionalLength > 2 && !builder.substring(builderLength - 2, builderLength).equals(", ")) {
                    builder.append(", ");
                }
                builder.append("augmentation=");
                // Prints the augmentation values only, not their class keys, bracketed by the
                // collection's own toString.
                builder.append(augmentation.values());
            return builder.append(']').toString();
        }
    }

}
