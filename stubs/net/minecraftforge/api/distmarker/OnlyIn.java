// Stand-in for Forge (not Forge itself): a marker; this stand-in strips no class.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnlyIn
{
	Dist value();
}
