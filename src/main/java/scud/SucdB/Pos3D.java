package scud.SucdB;

import net.minecraft.entity.Entity;

/**
 * A point or step in space; translate moves it by another.
 */
public class Pos3D {
	public double xPos;
	public double yPos;
	public double zPos;

	public Pos3D() {
	}

	public Pos3D(Entity entity) {
		this.xPos = entity.field_70165_t;
		this.yPos = entity.field_70163_u;
		this.zPos = entity.field_70161_v;
	}

	public Pos3D translate(Pos3D other) {
		this.xPos += other.xPos;
		this.yPos += other.yPos;
		this.zPos += other.zPos;
		return this;
	}
}
