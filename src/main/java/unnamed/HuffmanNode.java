package unnamed;

/**
 * A node of the HPACK Huffman decoding tree, looked up a byte at a time: an inner node has 256 children, indexed by
 * the next eight bits; a leaf (children null) gives a symbol whose code takes codeLength of those bits.
 */
public final class HuffmanNode {
    public final HuffmanNode[] children;
    public final int symbol;
    public final int codeLength;

    public HuffmanNode() {
        this.children = new HuffmanNode[256];
        this.symbol = 0;
        this.codeLength = 0;
    }

    // A leaf for a code of bits bits; within its last byte it takes bits % 8 of them, or all 8.
    public HuffmanNode(int symbol, int bits) {
        this.children = null;
        this.symbol = symbol;
        int last = bits & 7;
        this.codeLength = last == 0 ? 8 : last;
    }
}
