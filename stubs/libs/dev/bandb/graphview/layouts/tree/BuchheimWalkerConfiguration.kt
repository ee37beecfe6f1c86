// Stand-in for dev.bandb.graphview.layouts.tree.BuchheimWalkerConfiguration: not the library; only the members this app calls.
package dev.bandb.graphview.layouts.tree

/** Spacing of the tree layout, in pixels: between siblings, between levels and between separate trees. */
class BuchheimWalkerConfiguration private constructor(
    val siblingSeparation: Int,
    val levelSeparation: Int,
    val subtreeSeparation: Int,
    val orientation: Int
) {
    class Builder {
        private var siblingSeparation = 100
        private var levelSeparation = 100
        private var subtreeSeparation = 100
        private var orientation = ORIENTATION_TOP_BOTTOM

        fun setSiblingSeparation(value: Int): Builder = apply { siblingSeparation = value }
        fun setLevelSeparation(value: Int): Builder = apply { levelSeparation = value }
        fun setSubtreeSeparation(value: Int): Builder = apply { subtreeSeparation = value }
        fun setOrientation(value: Int): Builder = apply { orientation = value }
        fun build() = BuchheimWalkerConfiguration(siblingSeparation, levelSeparation, subtreeSeparation, orientation)
    }

    companion object {
        /** Roots at the top, each level below the previous one. */
        const val ORIENTATION_TOP_BOTTOM = 1
    }
}
