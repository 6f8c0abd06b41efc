package unnamed

/**
 * The class of each character below '~' for reading JSON text (AppUtils5.lookupByte): 0 any other
 * character, 1 quote, 2 backslash, 3 white space, 4 comma, 5 colon, 6 and 7 braces, 8 and 9
 * brackets, 127 the other control characters, which JSON text may not hold unescaped.
 */
object CharTable {
    @JvmField
    val codes: ByteArray = ByteArray(126).also { table ->
        for (c in 0 until 32) table[c] = 127
        for (c in " \t\n\r") table[c.code] = 3
        table['"'.code] = 1
        table['\\'.code] = 2
        table[','.code] = 4
        table[':'.code] = 5
        table['{'.code] = 6
        table['}'.code] = 7
        table['['.code] = 8
        table[']'.code] = 9
    }
}
