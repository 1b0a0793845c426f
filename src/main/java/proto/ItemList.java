/*
 * Protocol-buffer message with one repeated field, items (field 1), plus unrecognized fields kept
 * as raw bytes. The parsing constructor reads tags until the input ends. It makes the list mutable
 * only when the first item arrives and freezes it afterwards, even on failure. The nested parser
 * and the Builder's parsePartialFrom both go through that constructor. The Builder gathers items
 * through mergeFrom and hands its list to buildPartial, and writing calls getSerializedSize first
 * so the size is cached.
 */
package proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ItemList extends Z7.g_2 implements Z7.o_2 {
    public static final Z7.b_2 parser = new Z7.b_2() {
        @Override
        public final Object a(Z7.d_2 codedInputStream, Z7.e_2 extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return new ItemList(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * mergeFrom skips this instance by identity, so merging any other empty message still merges
     * its unknown fields.
     */
    public static final ItemList DEFAULT_INSTANCE;
    public List<Item> items;
    /**
     * -1 means not yet checked, 0 known false, 1 known true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Computed once by getSerializedSize and reused, so changing items afterwards leaves a stale
     * size.
     */
    public int memoizedSerializedSize = -1;
    public final Z7.c_2 unknownFields;

    static {
        // The no-argument constructor leaves items null, so the static block fills it with an
        // immutable empty list.
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        itemList.items = Collections.emptyList();
    }

    public ItemList(Z7.g_2.a_2 abstractBuilder) {
        super(0);
        this.unknownFields = abstractBuilder.a;
    }

    public ItemList() {
        this.unknownFields = Z7.c_2.a;
    }

    public ItemList(Z7.d_2 codedInputStream, Z7.e_2 extensionRegistryLite) throws InvalidProtocolBufferException {
        this.items = Collections.emptyList();
        int i = 0;
        int mc2 = 0;
        Z7.c_2.b_2 unknownFieldsBuilder = new Z7.c_2.b_2();
        CodedOutputStream codedOutputStream = CodedOutputStream.j(unknownFieldsBuilder, 1);
        try {
            while (i == 0) {
                try {
                    int n2 = codedInputStream.n();
                    if (n2 != 0) {
                        // tag 10: field 1, length-delimited item
                        if (n2 == 10) {
                            // Bit 1 of mc2 records that items is now a private ArrayList, so the
                            // shared empty list is replaced only on the first item.
                            if ((mc2 & 1) != 1) {
                                this.items = new ArrayList();
                                mc2 |= 1;
                            }
                            this.items.add((Item) codedInputStream.g(Item.parser, extensionRegistryLite));
                            continue;
                        } else if (codedInputStream.q(n2, codedOutputStream)) {
                            continue;
                        }
                    }
                    i = 1;
                } catch (InvalidProtocolBufferException e2) {
                    // The partly built message rides on the exception so parsePartialFrom can
                    // still merge what was read.
                    e2.a = this;
                    throw e2;
                } catch (IOException e3) {
                    InvalidProtocolBufferException c2 = new InvalidProtocolBufferException(e3.getMessage());
                    c2.a = this;
                    throw c2;
                }
            }
        } finally {
            // Runs even when parsing fails, so the list is frozen before the partial message
            // escapes through the exception.
            if ((1 & mc2) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                codedOutputStream.i();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.h();
            }
        }
    }

    @Override
    public final void a(CodedOutputStream codedOutputStream) {
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            // Items are written as field 1 in list order, then the raw unknown bytes, the same
            // layout the parsing constructor reads back.
            codedOutputStream.o(1, this.items.get(i));
        }
        codedOutputStream.r(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i2 += CodedOutputStream.d(1, this.items.get(i3));
        }
        // Example: two items costing 5 and 7 bytes plus 3 unknown bytes give 15, which is cached.
        int size = this.unknownFields.size() + i2;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b2 = this.memoizedIsInitialized;
        if (b2 == 1) {
            return true;
        }
        if (b2 == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Z7.n_2.a_2 newBuilderForType() {
        return new Builder();
    }

    @Override
    public final Z7.n_2.a_2 toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    public static final class Builder extends Z7.g_2.a_2 implements Z7.o_2 {
        /**
         * Bit 1 set means items is a private ArrayList this builder may append to; clear means it
         * may be shared or immutable.
         */
        public int bitField0;
        public List<Item> items = Collections.emptyList();

        @Override
        public final Z7.a_2.a_3 b_5(Z7.d_2 codedInputStream, Z7.e_2 extensionRegistryLite)
                throws InvalidProtocolBufferException {
            parsePartialFrom(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final Z7.g_2.a_2 c_5() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final Object clone() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final Z7.g_2.a_2 d(Z7.g_2 abstractMessage) {
            mergeFrom((ItemList) abstractMessage);
            return this;
        }

        @Override
        public final Z7.n_2.a_2 z(Z7.d_2 codedInputStream, Z7.e_2 extensionRegistryLite)
                throws InvalidProtocolBufferException {
            parsePartialFrom(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final Z7.n_2 e() {
            ItemList buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new UninitializedMessageException();
        }

        public final ItemList buildPartial() {
            ItemList itemList = new ItemList(this);
            // After this, message and builder share one immutable list with bit 1 clear, so a
            // later merge copies it before adding.
            if ((this.bitField0 & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            itemList.items = this.items;
            return itemList;
        }

        public final void mergeFrom(ItemList itemList) {
            if (itemList == ItemList.DEFAULT_INSTANCE) {
                return;
            }
            if (!itemList.items.isEmpty()) {
                // An empty builder adopts the incoming list without copying and clears bit 1, so
                // the next addition copies instead of writing into the other message's list.
                if (this.items.isEmpty()) {
                    this.items = itemList.items;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(itemList.items);
                }
            }
            this.a = this.a.n(itemList.unknownFields);
        }

        public final void parsePartialFrom(Z7.d_2 codedInputStream,
                                           Z7.e_2 extensionRegistryLite) throws InvalidProtocolBufferException {
            ItemList itemList = null;
            try {
                try {
                    itemList = new ItemList(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e2) {
                    // On failure the partial message carried by the exception is merged before
                    // rethrowing, so the builder keeps every item read before the error.
                    itemList = (ItemList) e2.a;
                    throw e2;
                }
            } finally {
                if (itemList != null) {
                    mergeFrom(itemList);
                }
            }
        }
    }
}
