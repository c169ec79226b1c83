// Stand-in for Botania's SubTileGenerating: a flower that makes mana.
package vazkii.botania.api.subtile;

public class SubTileGenerating extends SubTileEntity {
    public int mana;

    public void addMana(int mana) {
        this.mana += mana;
    }
}
