// Stand-in for Fabric Loader's side marker: FabricLoaderImpl removes what is marked for the other side.
package net.fabricmc.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface Environment {
    EnvType value();
}
