/*
 * ListenerStateBuilder gathers values in mutable fields, through chained setters or by copying an
 * existing ListenerState, and build() passes the builder to the private ListenerStateImpl
 * constructor, which copies every value into final fields. The copy constructor and the Impl
 * constructor settle key and peer id the same way: a non-null key wins and supplies the peer id,
 * otherwise a new key is made from the peer id. Augmentations sit in a map keyed by augmentation
 * class; the builder keeps an empty immutable map until the first add, and each built object gets
 * its own map. The Impl's equals, hashCode and toString cover all eight values plus the
 * augmentations.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state.PeerCapabilities;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state.ReplyTime;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state.SessionState;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.pcep.topology.provider.rev131115.modules.module.state.pcep.topology.provider.listener.state.StatefulMessages;
import org.taldavo.yangtools.concepts.Builder;
import org.taldavo.yangtools.yang.binding.Augmentation;
import org.taldavo.yangtools.yang.binding.AugmentationHolder;
import org.taldavo.yangtools.yang.binding.DataObject;

/**
 * Class that builds {@link ListenerState} instances.
 *
 * @see ListenerState
 *
 */
public class ListenerStateBuilder implements Builder <ListenerState> {

    /**
     * Only setDelegatedLspsCount checks this value against 0..65535; the copy constructor takes
     * the base's value as it is.
     */
    private Integer _delegatedLspsCount;
    /**
     * When non-null at build time, this key overrides _peerId, and the built object's peer id is
     * read from it.
     */
    private ListenerStateKey _key;
    private PeerCapabilities _peerCapabilities;
    private java.lang.String _peerId;
    private ReplyTime _replyTime;
    private SessionState _sessionState;
    private StatefulMessages _statefulMessages;
    private Boolean _synchronized;

    /**
     * Starts as the shared empty map, which rejects put, so addAugmentation swaps in a HashMap
     * before the first insert; ListenerStateImpl's constructor reads this field directly.
     */
    Map<Class<? extends Augmentation<ListenerState>>, Augmentation<ListenerState>> augmentation = Collections.emptyMap();

    public ListenerStateBuilder() {
    }

    /**
     * Copies every value and the augmentations of an existing ListenerState so it can be changed
     * and rebuilt.
     */
    public ListenerStateBuilder(ListenerState base) {
        // With no key, one is made from the base's peer id, e.g. peer id "p1" gives new
        // ListenerStateKey("p1"); with a key, the peer id is taken from that key instead of from
        // base.getPeerId().
        if (base.getKey() == null) {
            this._key = new ListenerStateKey(base.getPeerId());
            this._peerId = base.getPeerId();
        } else {
            this._key = base.getKey();
            this._peerId = _key.getPeerId();
        }
        this._delegatedLspsCount = base.getDelegatedLspsCount();
        this._peerCapabilities = base.getPeerCapabilities();
        this._replyTime = base.getReplyTime();
        this._sessionState = base.getSessionState();
        this._statefulMessages = base.getStatefulMessages();
        this._synchronized = base.isSynchronized();
        // A built ListenerStateImpl exposes its map only through the field, so it is read
        // directly; it is copied into a new HashMap so later edits here cannot reach the built
        // object, and an empty map keeps the shared empty default.
        if (base instanceof ListenerStateImpl) {
            ListenerStateImpl impl = (ListenerStateImpl) base;
            if (!impl.augmentation.isEmpty()) {
                this.augmentation = new HashMap<>(impl.augmentation);
            }
        } else if (base instanceof AugmentationHolder) {
            @SuppressWarnings("unchecked")
            AugmentationHolder<ListenerState> casted =(AugmentationHolder<ListenerState>) base;
            if (!casted.augmentations().isEmpty()) {
                this.augmentation = new HashMap<>(casted.augmentations());
            }
        }
    }


    public java.lang.Integer getDelegatedLspsCount() {
        return _delegatedLspsCount;
    }
    
    public ListenerStateKey getKey() {
        return _key;
    }
    
    public PeerCapabilities getPeerCapabilities() {
        return _peerCapabilities;
    }
    
    public java.lang.String getPeerId() {
        return _peerId;
    }
    
    public ReplyTime getReplyTime() {
        return _replyTime;
    }
    
    public SessionState getSessionState() {
        return _sessionState;
    }
    
    public StatefulMessages getStatefulMessages() {
        return _statefulMessages;
    }
    
    public Boolean isSynchronized() {
        return _synchronized;
    }

    /**
     * Looks the type up in the augmentation map and casts the result; a type that was never added
     * gives null, and a null type throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public <E extends Augmentation<ListenerState>> E getAugmentation(Class<E> augmentationType) {
        if (augmentationType == null) {
            throw new IllegalArgumentException("Augmentation Type reference cannot be NULL!");
        }
        return (E) augmentation.get(augmentationType);
    }

    /**
     * Accepts 0 through 65535 inclusive; e.g. 65535 passes, while 65536 or -1 throws
     * IllegalArgumentException with "Invalid range: 65536, expected: [[0..65535]].".
     */
    private static void checkDelegatedLspsCountRange(final int value) {
        if (value >= 0 && value <= 65535) {
            return;
        }
        throw new IllegalArgumentException(String.format("Invalid range: %s, expected: [[0..65535]].", value));
    }

    /**
     * Null clears the count and skips the range check; a non-null value is unboxed and checked
     * before it is stored, so a failed check leaves the old value.
     */
    public ListenerStateBuilder setDelegatedLspsCount(final java.lang.Integer value) {
        if (value != null) {
            checkDelegatedLspsCountRange(value);
        }
        
        this._delegatedLspsCount = value;
        return this;
    }
    
    /**
     * A non-null key set here wins over setPeerId at build time.
     */
    public ListenerStateBuilder setKey(final ListenerStateKey value) {
        this._key = value;
        return this;
    }
    
    public ListenerStateBuilder setPeerCapabilities(final PeerCapabilities value) {
        this._peerCapabilities = value;
        return this;
    }
    
    /**
     * Takes effect in the built object only while the key is null; e.g. setKey(key for "a") plus
     * setPeerId("b") builds an object whose peer id is "a".
     */
    public ListenerStateBuilder setPeerId(final java.lang.String value) {
        this._peerId = value;
        return this;
    }
    
    public ListenerStateBuilder setReplyTime(final ReplyTime value) {
        this._replyTime = value;
        return this;
    }
    
    public ListenerStateBuilder setSessionState(final SessionState value) {
        this._sessionState = value;
        return this;
    }
    
    public ListenerStateBuilder setStatefulMessages(final StatefulMessages value) {
        this._statefulMessages = value;
        return this;
    }
    
    public ListenerStateBuilder setSynchronized(final Boolean value) {
        this._synchronized = value;
        return this;
    }
    
    /**
     * A null value removes any entry for the type; a non-null value replaces any earlier entry of
     * the same type.
     */
    public ListenerStateBuilder addAugmentation(Class<? extends Augmentation<ListenerState>> augmentationType, Augmentation<ListenerState> augmentationValue) {
        if (augmentationValue == null) {
            return removeAugmentation(augmentationType);
        }
        
        // The map is either the immutable empty default or a HashMap owned by this builder, so the
        // swap happens only once, before the first put.
        if (!(this.augmentation instanceof HashMap)) {
            this.augmentation = new HashMap<>();
        }
        
        this.augmentation.put(augmentationType, augmentationValue);
        return this;
    }

    public ListenerStateBuilder removeAugmentation(Class<? extends Augmentation<ListenerState>> augmentationType) {
        // A map that is not a HashMap is still the empty default, so there is nothing to remove
        // and calling remove on it is avoided.
        if (this.augmentation instanceof HashMap) {
            this.augmentation.remove(augmentationType);
        }
        return this;
    }

    /**
     * Each call creates a new object from the current values, so the builder can keep being
     * changed and built again without affecting earlier results.
     */
    public ListenerState build() {
        return new ListenerStateImpl(this);
    }

    /**
     * Immutable value object returned by build(); all values are fixed in the constructor and its
     * map is never handed out.
     */
    private static final class ListenerStateImpl implements ListenerState {

        /**
         * equals uses this to accept any DataObject that reports ListenerState, not only instances
         * of this class.
         */
        public Class<ListenerState> getImplementedInterface() {
            return ListenerState.class;
        }

        private final Integer _delegatedLspsCount;
        private final ListenerStateKey _key;
        private final PeerCapabilities _peerCapabilities;
        private final java.lang.String _peerId;
        private final ReplyTime _replyTime;
        private final SessionState _sessionState;
        private final StatefulMessages _statefulMessages;
        private final Boolean _synchronized;

        private Map<Class<? extends Augmentation<ListenerState>>, Augmentation<ListenerState>> augmentation = Collections.emptyMap();

        private ListenerStateImpl(ListenerStateBuilder base) {
            // Repeats the builder's key rule so that the key and peer id of a built object always
            // agree.
            if (base.getKey() == null) {
                this._key = new ListenerStateKey(base.getPeerId());
                this._peerId = base.getPeerId();
            } else {
                this._key = base.getKey();
                this._peerId = _key.getPeerId();
            }
            this._delegatedLspsCount = base.getDelegatedLspsCount();
            this._peerCapabilities = base.getPeerCapabilities();
            this._replyTime = base.getReplyTime();
            this._sessionState = base.getSessionState();
            this._statefulMessages = base.getStatefulMessages();
            this._synchronized = base.isSynchronized();
            // Copies the builder's map into one sized for its content: the shared empty map for
            // zero entries, a singleton map for one, a new HashMap for more, so later builder
            // changes do not reach this object.
            switch (base.augmentation.size()) {
            case 0:
                this.augmentation = Collections.emptyMap();
                break;
            case 1:
               final Map.Entry<Class<? extends Augmentation<ListenerState>>, Augmentation<ListenerState>> e = base.augmentation.entrySet().iterator().next();
               this.augmentation = Collections.<Class<? extends Augmentation<ListenerState>>, Augmentation<ListenerState>>singletonMap(e.getKey(), e.getValue());
               break;
            default :
                this.augmentation = new HashMap<>(base.augmentation);
            }
        }

        @Override
        public java.lang.Integer getDelegatedLspsCount() {
            return _delegatedLspsCount;
        }
        
        @Override
        public ListenerStateKey getKey() {
            return _key;
        }
        
        @Override
        public PeerCapabilities getPeerCapabilities() {
            return _peerCapabilities;
        }
        
        @Override
        public java.lang.String getPeerId() {
            return _peerId;
        }
        
        @Override
        public ReplyTime getReplyTime() {
            return _replyTime;
        }
        
        @Override
        public SessionState getSessionState() {
            return _sessionState;
        }
        
        @Override
        public StatefulMessages getStatefulMessages() {
            return _statefulMessages;
        }
        
        @Override
        public Boolean isSynchronized() {
            return _synchronized;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <E extends Augmentation<ListenerState>> E getAugmentation(Class<E> augmentationType) {
            if (augmentationType == null) {
                throw new IllegalArgumentException("Augmentation Type reference cannot be NULL!");
            }
            return (E) augmentation.get(augmentationType);
        }

        /**
         * Lazily computed hash; hash is stored before hashValid is set, so a caller that sees the
         * flag true also sees the stored value.
         */
        private int hash = 0;
        private volatile boolean hashValid = false;
        
        @Override
        public int hashCode() {
            // Every field is set only in the constructor, so once computed the hash stays valid.
            if (hashValid) { 
                return hash;
            }
        
            // Combines the eight values and the augmentation map in a fixed order, each step
            // multiplying the running result by 31 before adding the next hash; Objects.hashCode
            // maps null fields to 0.
            final int prime = 31;
            int result = 1;
            result = prime * result + Objects.hashCode(_delegatedLspsCount);
            result = prime * result + Objects.hashCode(_key);
            result = prime * result + Objects.hashCode(_peerCapabilities);
            result = prime * result + Objects.hashCode(_peerId);
            result = prime * result + Objects.hashCode(_replyTime);
            result = prime * result + Objects.hashCode(_sessionState);
            result = prime * result + Objects.hashCode(_statefulMessages);
            result = prime * result + Objects.hashCode(_synchronized);
            result = prime * result + Objects.hashCode(augmentation);
            hash = result;
            hashValid = true;
            return result;
        }

        @Override
        public boolean equals(java.lang.Object obj) {
            if (this == obj) {
                return true;
            }
            // Any DataObject whose implemented interface is ListenerState may be equal, so the
            // values are compared through the ListenerState getters rather than through fields.
            if (!(obj instanceof DataObject)) {
                return false;
            }
            if (!ListenerState.class.equals(((DataObject)obj).getImplementedInterface())) {
                return false;
            }
            ListenerState other = (ListenerState)obj;
            if (!Objects.equals(_delegatedLspsCount, other.getDelegatedLspsCount())) {
                return false;
            }
            if (!Objects.equals(_key, other.getKey())) {
                return false;
            }
            if (!Objects.equals(_peerCapabilities, other.getPeerCapabilities())) {
                return false;
            }
            if (!Objects.equals(_peerId, other.getPeerId())) {
                return false;
            }
            if (!Objects.equals(_replyTime, other.getReplyTime())) {
                return false;
            }
            if (!Objects.equals(_sessionState, other.getSessionState())) {
                return false;
            }
            if (!Objects.equals(_statefulMessages, other.getStatefulMessages())) {
                return false;
            }
            if (!Objects.equals(_synchronized, other.isSynchronized())) {
                return false;
            }
            // Two instances of this class can compare their augmentation maps directly.
            if (getClass() == obj.getClass()) {
                // Simple case: we are comparing against ourselves
                ListenerStateImpl otherImpl = (ListenerStateImpl) obj;
                if (!Objects.equals(augmentation, otherImpl.augmentation)) {
                    return false;
                }
            } else {
                // Hard case: compare our augmentations with presence there...
                for (Map.Entry<Class<? extends Augmentation<ListenerState>>, Augmentation<ListenerState>> e : augmentation.entrySet()) {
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
            // Appends only the non-null values, each followed by ", " except the last one,
            // _synchronized, then always ends with the augmentation values and "]".
            String name = "ListenerState [";
            StringBuilder builder = new StringBuilder (name);
            if (_delegatedLspsCount != null) {
                builder.append("_delegatedLspsCount=");
                builder.append(_delegatedLspsCount);
                builder.append(", ");
            }
            if (_key != null) {
                builder.append("_key=");
                builder.append(_key);
                builder.append(", ");
            }
            if (_peerCapabilities != null) {
                builder.append("_peerCapabilities=");
                builder.append(_peerCapabilities);
                builder.append(", ");
            }
            if (_peerId != null) {
                builder.append("_peerId=");
                builder.append(_peerId);
                builder.append(", ");
            }
            if (_replyTime != null) {
                builder.append("_replyTime=");
                builder.append(_replyTime);
                builder.append(", ");
            }
            if (_sessionState != null) {
                builder.append("_sessionState=");
                builder.append(_sessionState);
                builder.append(", ");
            }
            if (_statefulMessages != null) {
                builder.append("_statefulMessages=");
                builder.append(_statefulMessages);
                builder.append(", ");
            }
            if (_synchronized != null) {
                builder.append("_synchronized=");
                builder.append(_synchronized);
            }
            // Adds a separator before "augmentation=" only when some value was written and the
            // text does not already end in ", "; e.g. only _synchronized=true gives "ListenerState
            // [_synchronized=true, augmentation=[]]", while no values give "ListenerState
            // [augmentation=[]]".
            final int builderLength = builder.length();
            final int builderAdditionalLength = builder.substring(name.length(), builderLength).length();
            if (builderAdditionalLength > 2 && !builder.substring(builderLength-2, builderLength).equals(", ")) {
                builder.append(", ");
            }
            // Only the augmentation values are printed, not their class keys.
            builder.append("augmentation=");
            builder.append(augmentation.values());
            return builder.append(']').toString();
        }
    }

}
