// Stand-in for MixinBooter's ILateMixinLoader: hands over mixin configs to apply once mods have loaded.
package zone.rong.mixinbooter;

import java.util.List;

public interface ILateMixinLoader {

    List<String> getMixinConfigs();
}
