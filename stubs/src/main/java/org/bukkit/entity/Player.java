// Stand-in for the Bukkit API's Player: a player, who sends commands.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
